/*
 * Backs ObservableFuture with a CompletionFuture held by a per-instance Completer. All six
 * listener, cancel, status and get methods forward to completer.future, so a subclass only has to
 * complete completer, as TransformFuture does, for callers and listeners to see the outcome.
 */
package app.tasks;

import app.callback.Completer;
import app.callback.CompletionFuture;
import app.future.ObservableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// A future that its completer completes.
public abstract class CallbackFuture implements ObservableFuture {
	public final Completer completer = new Completer(new CompletionFuture());

	@Override
	public void addListener(final Runnable listener, final Executor executor) {
		completer.future.addListener(listener, executor);
	}

	@Override
	public boolean cancel(final boolean mayInterrupt) {
		// Cancelling here cancels the same future that the completer completes.
		return completer.future.cancel(mayInterrupt);
	}

	@Override
	public boolean isCancelled() {
		return completer.future.isCancelled();
	}

	@Override
	public boolean isDone() {
		return completer.future.isDone();
	}

	@Override
	public Object get() throws InterruptedException, ExecutionException {
		return completer.future.get();
	}

	@Override
	public Object get(final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return completer.future.get(timeout, unit);
	}
}
