/*
 * Adapts a CompletableFuture to ObservableFuture. Every Future method forwards to the delegate,
 * and a Completer completes that delegate.
 */
package app.callback;

import app.future.ObservableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future that a {@link Completer} completes.
 */
public final class CompletionFuture implements ObservableFuture
{
	public final CompletableFuture delegate = new CompletableFuture();

	@Override
	public void addListener(Runnable listener, Executor executor)
	{
		// whenComplete fires at once if the delegate is already done, otherwise on completion.
		// Success, failure and cancellation alike each hand the listener to its executor.
		delegate.whenComplete((value, failure) -> executor.execute(listener));
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning)
	{
		// CompletableFuture ignores mayInterruptIfRunning. Cancelling completes the delegate with
		// a CancellationException, which get then throws.
		return delegate.cancel(mayInterruptIfRunning);
	}

	@Override
	public boolean isCancelled()
	{
		return delegate.isCancelled();
	}

	@Override
	public boolean isDone()
	{
		return delegate.isDone();
	}

	@Override
	public Object get() throws InterruptedException, ExecutionException
	{
		return delegate.get();
	}

	@Override
	public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
	{
		return delegate.get(timeout, unit);
	}
}
