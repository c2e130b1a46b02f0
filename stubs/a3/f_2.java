// Stand-in for Play services' TaskCompletionSource.
package a3;

public class f_2
{
}
