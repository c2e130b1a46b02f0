/*
 * Completes the CompletableFuture inside a CompletionFuture. set and setException return false
 * when the future was already completed or cancelled.
 */
package app.callback;

import java.util.concurrent.Executor;

/**
 * Completes its {@link CompletionFuture} with a value or a failure.
 */
public final class Completer
{
	public final CompletionFuture future;

	public Completer(CompletionFuture future)
	{
		this.future = future;
	}

	public boolean set(Object value)
	{
		return future.delegate.complete(value);
	}

	public boolean setException(Throwable failure)
	{
		return future.delegate.completeExceptionally(failure);
	}

	public void addCancellationListener(Runnable listener, Executor executor)
	{
		future.delegate.whenComplete((value, failure) -> {
			// The listener runs only when the completion came from a cancellation; a normal or
			// failed completion runs nothing.
			if (future.isCancelled())
			{
				executor.execute(listener);
			}
		});
	}
}
