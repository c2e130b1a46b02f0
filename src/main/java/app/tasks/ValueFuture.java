/*
 * A future complete from the start: isDone is true, cancel does nothing and returns false, both
 * get forms return the value at once and ignore any timeout, and addListener hands the listener
 * straight to the executor.
 */
package app.tasks;

import app.future.ObservableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

// A future that is done at once with its value.
public final class ValueFuture implements ObservableFuture {
	/**
	 * Shared future for a null value.
	 */
	public static final ValueFuture NULL_VALUE = new ValueFuture(null, 0);

	public final Object value;

	public ValueFuture(final Object value, final int kind) {
		this.value = value;
	}

	@Override
	public void addListener(final Runnable listener, final Executor executor) {
		executor.execute(listener);
	}

	@Override
	public boolean cancel(final boolean mayInterrupt) {
		return false;
	}

	@Override
	public boolean isCancelled() {
		return false;
	}

	@Override
	public boolean isDone() {
		return true;
	}

	@Override
	public Object get() {
		return value;
	}

	@Override
	public Object get(final long timeout, final TimeUnit unit) {
		return value;
	}
}
