package app.work;

// Thrown by the result of a failed task; its cause is the task's exception.
public final class TaskExecutionException extends RuntimeException
{
	public TaskExecutionException(final Exception cause)
	{
		super(cause);
	}
}
