package app.concurrent;

import android.os.Handler;
import java.util.concurrent.Executor;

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
}
