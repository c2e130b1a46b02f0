/*
 * Reads results from futures and chains work onto them. getDoneValue and getUninterruptibly block
 * on get() but hold back a thread interrupt until the result or failure is in hand, and
 * immediateFuture wraps a value that is already known. addCallback registers a type 0
 * TaskDispatcher that forwards the source's outcome to a callback on the given executor. It can
 * also tie the completer's own future back to the source through a direct-executor listener.
 * transform registers the returned TransformFuture itself as the input's listener.
 */
package app.tasks;

import app.parcel.CallbackFutures;
import app.parcel.ExecutorProvider;

import app.adapter.CompleterCallback;
import app.callback.Completer;
import app.callback.CompletionFuture;
import app.check.Assertions;
import app.dispatch.ForwardingTask;
import app.concurrent.DispatchRunnable;
import app.executor.TaskExecutor;
import app.future.ObservableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// Static helpers for working with futures.
public abstract class Futures {

	/**
	 * Precondition: the future must already be done, which Assertions checks before reading, so
	 * the get below does not wait for a result.
	 */
	public static Object getDoneValue(ObservableFuture future) throws ExecutionException {
		boolean done = future.isDone();
		Assertions.check("Future was expected to be done, " + future, done);
		return getUninterruptibly(future);
	}

	/**
	 * Retries get() after each InterruptedException and only re-sets the thread's interrupt flag
	 * once a value or another throwable arrives, so callers still see the interrupt.
	 * ExecutionException and unchecked throwables pass through unchanged.
	 */
	public static Object getUninterruptibly(Future future) throws ExecutionException {
		int interrupted = 0;
		while (true) {
			Object result;
			try {
				result = future.get();
			} catch (InterruptedException ex) {
				// remember the interruption and retry
				interrupted = 1;
				continue;
			} catch (final Throwable t) {
				if (interrupted != 0) {
					Thread.currentThread().interrupt(); // restore the interruption before rethrowing
				}
				throw t;
			}
			if (interrupted != 0) {
				Thread.currentThread().interrupt();
			}
			return result;
		}
	}

		/**
		 * A null value always maps to the shared NULL_VALUE instance, and any other value gets a
		 * new ValueFuture.
		 */
		public static ValueFuture immediateFuture(final Object value) {
			if (value == null) {
				return ValueFuture.NULL_VALUE;
			}
			return new ValueFuture(value, 0);
		}

	public static ObservableFuture nonCancellationPropagating(final ObservableFuture future) {
		// getClass() acts as a null check. A future that is already done is returned as is, and
		// any other future is wrapped in a mode 11 ForwardingTask.
		future.getClass();
		return future.isDone() ? future : CallbackFutures.wrap(new ForwardingTask(future, 11));
	}

		public static void addCallback(final boolean propagateCancel,
			final ObservableFuture future,
			final Completer completer,
			final TaskExecutor executor) {
			future.getClass();
			completer.getClass();
			executor.getClass();
			// The completer is wrapped so that the type 0 dispatcher can report the value or
			// failure to it once the future is done.
			final CompleterCallback payload = new CompleterCallback(completer, 9);
			future.addListener(new TaskDispatcher(future, 0, payload), executor);
			// With propagateCancel, a mode 7 DispatchRunnable over the source is attached to the
			// completer's future on the direct executor. This step is skipped when the completer
			// has no future.
			if (propagateCancel) {
				final DispatchRunnable cancelInput = new DispatchRunnable(future, 7);
				final TaskExecutor directExecutor = ExecutorProvider.directExecutor();
				final CompletionFuture completerFuture = completer.future;
				if (completerFuture != null) {
					completerFuture.addListener(cancelInput, directExecutor);
				}
			}
		}

	public static TransformFuture transform(final ObservableFuture future,
			final TransformFunction function, final Executor executor) {
		final TransformFuture transformFuture = new TransformFuture(
			function,
			future);
		// The TransformFuture doubles as the listener, so it runs on the executor when the input
		// completes. The method returns at once without waiting.
		future.addListener(transformFuture, executor);
		return transformFuture;
	}
}
