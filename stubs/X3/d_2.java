// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler.
package X3;

public interface d_2
{
}
