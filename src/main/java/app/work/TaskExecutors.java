package app.work;

import app.concurrent.InlineExecutor;
import app.executor.TaskExecutor;

// The executors of task listeners.
public final class TaskExecutors
{
	public static final TaskExecutor DIRECT = new InlineExecutor(0);
}
