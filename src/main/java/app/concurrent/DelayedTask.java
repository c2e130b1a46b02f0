package app.concurrent;

import app.callback.Completer;
import app.callback.CompletionFuture;

import support.ScheduleResolver;

import app.parcel.CallbackFutures;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Future that can be scheduled like a {@link Delayed} future and completes with the result of a
 * {@link Callable}.
 */
public final class DelayedTask implements RunnableScheduledFuture
{
	/**
	 * The future is completed only by run(), through the completer taken from the completer field.
	 */
	public final CompletionFuture future;
	public final long triggerTime;
	public final Callable callable;
	/** Holds the {@link Completer} until the task runs; it is taken only once. */
	public final AtomicReference completer = new AtomicReference<>(null);
	
	@Override
	public Object get() throws InterruptedException, ExecutionException
	{
		return future.delegate.get();
	}
	
	/**
	 * Creates an instance whose callable is run at the given time.
	 *
	 * @param handler
	 *            Handler passed to the future's resolver
	 * @param triggerTime
	 *            Time in milliseconds at which the task is due
	 * @param callable
	 *            The method whose result completes the future
	 */
	public DelayedTask(Handler handler, long triggerTime, Callable callable)
	{
		this.triggerTime = triggerTime;
		this.callable = callable;
		future = CallbackFutures.wrap(new ScheduleResolver(this, handler, callable));
	}
	
	@Override
	public boolean isPeriodic()
	{
		// One-shot: the callable runs at most once, and there is no next trigger time.
		return false;
	}
	
	@Override
	public boolean cancel(boolean mayInterruptIfRunning)
	{
		return future.cancel(mayInterruptIfRunning);
	}
	
	@Override
	public boolean isCancelled()
	{
		return future.isCancelled();
	}
	
	@Override
	public boolean isDone()
	{
		return future.delegate.isDone();
	}
	
	@Override
	public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
	{
		return future.delegate.get(timeout, unit);
	}
	
	@Override
	public long getDelay(TimeUnit unit)
	{
		// Delay is measured from the current wall clock and goes negative once overdue. Example:
		// 1500 ms left gives 1 for SECONDS, because convert truncates.
		return unit.convert(triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
	}
	
	@Override
	public int compareTo(Object o)
	{
		final Delayed delayed = (Delayed) o;
		
		// Earlier trigger times sort first. The two delays are read at slightly different moments.
		return Long.compare(getDelay(TimeUnit.MILLISECONDS),
				delayed.getDelay(TimeUnit.MILLISECONDS));
	}
	
	@Override
	public void run()
	{
		// Completing the future for the scheduled method
		final Completer completer = (Completer) this.completer.getAndSet(null);
		// The completer is taken atomically, so the callable runs at most once. It does not run at
		// all after DispatchRunnable kind 0 has taken the completer.
		if (completer != null)
		{
			try
			{
				// Any Exception from the callable completes the future exceptionally instead of
				// reaching the scheduler thread. Errors still propagate.
				completer.set(callable.call());
			}
			catch (Exception e)
			{
				completer.setException(e);
			}
		}
	}
}
