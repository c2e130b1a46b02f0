// Stand-in for androidx.core's Preconditions.
package b0;

import app.check.Assertions;

public class c_2
{
	public static void f(String message, boolean expression)
	{
		Assertions.check(message, expression);
	}
}
