package app.check;

/**
 * State checks that throw {@link IllegalStateException}.
 */
public final class Assertions
{
	public static void check(String message, boolean condition)
	{
		if (!condition)
		{
			throw new IllegalStateException(message);
		}
	}
}
