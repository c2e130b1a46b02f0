// Stand-in for the reactive library's scheduler registry: the main-thread scheduler.
package util;

import android.os.Handler;
import android.os.Looper;
import app.concurrent.HandlerScheduler;

public final class Schedulers
{
	private static HandlerScheduler main;

	public static synchronized HandlerScheduler mainThread()
	{
		if (main == null)
		{
			main = new HandlerScheduler(new Handler(Looper.getMainLooper()));
		}
		return main;
	}
}
