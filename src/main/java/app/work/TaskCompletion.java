package app.work;

// The completion source of a task.
public final class TaskCompletion
{
	public final PendingTask task = new PendingTask();
	
	public void complete(final Object result)
	{
		task.setResult(result);
	}
}
