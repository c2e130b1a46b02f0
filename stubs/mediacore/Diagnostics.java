// Stand-in for the media library's Assertions and Log.
package mediacore;

import android.util.Log;

public final class Diagnostics
{
	public static void checkArgument(boolean expression)
	{
		if (!expression)
		{
			throw new IllegalArgumentException();
		}
	}

	public static void logError(String tag, String message, Throwable failure)
	{
		Log.e(tag, message, failure);
	}
}
