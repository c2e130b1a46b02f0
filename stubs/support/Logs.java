// Stand-in for the camera library's logger: logs errors with android.util.Log.
package support;

import android.util.Log;

public final class Logs
{
	public static void error(String tag, String message, Throwable failure)
	{
		Log.e(tag, message, failure);
	}
}
