// Stand-in for Play services' ListenerHolder.ListenerKey.
package gmsapi;

public final class ListenerKey
{
}
