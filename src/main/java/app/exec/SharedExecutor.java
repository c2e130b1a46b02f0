package app.exec;

import app.concurrent.ServiceExecutor;
import app.tasks.TaskDispatcher;
import app.work.PendingTask;
import app.work.TaskCompletion;

import java.util.concurrent.Callable;

// ML Kit's worker executor: one shared worker thread, and callables scheduled on it as tasks (TaskDispatcher 21).
public final class SharedExecutor
{
	public static final ServiceExecutor INSTANCE = new ServiceExecutor();
	
	public static PendingTask scheduleCallable(final Callable callable)
	{
		final TaskCompletion completion = new TaskCompletion();
		INSTANCE.execute(new TaskDispatcher(callable, 21, completion));
		return completion.task;
	}
}
