/*
 * run reads the input's value, applies the function, and links the resulting future to this one
 * with TaskDispatcher case 6 on a direct executor. Input cancellation becomes cancel(false), and
 * an input failure or a function exception fails this future.
 */
package app.tasks;

import app.future.ObservableFuture;
import app.parcel.ExecutorProvider;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// Completes with the future its function makes of the input's value.
public final class TransformFuture extends CallbackFuture implements Runnable {
	public final TransformFunction function;
	public ObservableFuture input;

	public TransformFuture(final TransformFunction function, final ObservableFuture input) {
		this.function = function;
		this.input = input;
	}

	@Override
	public void run() {
		final Object value;
		try {
			value = Futures.getDoneValue(input);
		} catch (final CancellationException e) {
			cancel(false);
			return;
		} catch (final ExecutionException e) {
			// The cause, not the ExecutionException wrapper, becomes this future's exception.
			completer.setException(e.getCause());
			return;
		}
		final ObservableFuture output;
		try {
			output = function.apply(value);
		} catch (final Exception e) {
			completer.setException(e);
			return;
		}
		output.addListener(new TaskDispatcher(output, 6, this), ExecutorProvider.directExecutor());
	}
}
