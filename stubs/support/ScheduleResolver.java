// Stand-in for the camera library's resolver of a handler-scheduled future: it keeps the completer and unposts the task on cancel.
package support;

import android.os.Handler;
import app.callback.Completer;
import app.concurrent.DelayedTask;
import app.concurrent.DispatchRunnable;
import app.concurrent.InlineExecutor;
import concurrent.Resolver;
import java.util.concurrent.Callable;

public class ScheduleResolver implements Resolver
{
	public final DelayedTask task;
	public final Handler handler;
	public final Callable callable;

	public ScheduleResolver(DelayedTask task, Handler handler, Callable callable)
	{
		this.task = task;
		this.handler = handler;
		this.callable = callable;
	}

	@Override
	public Object attachCompleter(Completer completer)
	{
		task.completer.set(completer);
		completer.addCancellationListener(new DispatchRunnable(this, 0), new InlineExecutor(0));
		return "HandlerScheduledFuture-" + callable;
	}
}
