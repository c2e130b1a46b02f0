package app.errors;

// Hands a task's uncaught failure to the current thread's handler.
public final class ExceptionHandlers
{
	public static void handle(Throwable failure, Object context)
	{
		Thread thread = Thread.currentThread();
		thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
	}
}
