// Stand-in for androidx.core's Preconditions.
package b0;

public class c_2
{
	public static void f(String message, boolean expression)
	{
		if (!expression) {
			throw new IllegalStateException(message);
		}
	}
}
