package app.work;

import app.executor.TaskExecutor;

// The continueWith entry of a task: TaskDispatcher 13 completes its own task from the source task.
public final class TaskRunner extends ListenerEntry
{
	public TaskRunner(final TaskExecutor executor)
	{
		super(executor, 13, null);
	}
}
