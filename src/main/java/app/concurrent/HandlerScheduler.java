/*
 * An Executor that posts commands to an Android Handler. It can also schedule a callable to run
 * after a delay.
 */
package app.concurrent;

import android.os.Handler;
import android.os.SystemClock;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Runs commands on a handler's looper.
 */
public class HandlerScheduler implements Executor
{
	public final Handler handler;

	public HandlerScheduler(Handler handler)
	{
		this.handler = handler;
	}

	@Override
	public void execute(Runnable run)
	{
		handler.post(run);
	}

	public DelayedTask schedule(Callable callable, long delay, TimeUnit unit)
	{
		// postAtTime uses the uptime clock, so the deadline is built from uptimeMillis. For
		// example, a delay of 2 SECONDS at uptime 10000 gives 12000.
		long time = SystemClock.uptimeMillis() + unit.toMillis(delay);
		DelayedTask task = new DelayedTask(handler, time, callable);
		handler.postAtTime(task, time);
		return task;
	}
}
