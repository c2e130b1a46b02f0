package app.failure;

// The failure of an ML Kit task.
public final class TaskFailureException extends Exception
{
	public TaskFailureException(final String message, final Exception cause)
	{
		super(message, cause);
	}
}
