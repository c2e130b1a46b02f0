/*
 * Setters store an outcome, raise complete and drain the listener queue. Adds queue a
 * ListenerEntry and drain too, so an entry added after completion is dispatched at once.
 */
package app.work;

import app.executor.TaskExecutor;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;

// A task that runs its listener entries once it completes.
public final class PendingTask
{
	public final Queue listeners = new ConcurrentLinkedQueue();
	
	public volatile boolean canceled;
	
	private volatile boolean complete;
	
	private Object result;
	
	private Exception exception;
	
	public Exception getException()
	{
		return exception;
	}
	
	public Object getResult()
	{
		// Checked first, so a cancelled task that also holds an exception still throws
		// CancellationException.
		if (canceled)
		{
			throw new CancellationException();
		}
		if (exception != null)
		{
			throw new TaskExecutionException(exception);
		}
		return result;
	}
	
	public void setResult(final Object result)
	{
		this.result = result;
		// Raised after the value; complete is volatile, so a thread that sees it true also sees
		// the result.
		complete = true;
		notifyListeners();
	}
	
	public void setException(final Exception exception)
	{
		this.exception = exception;
		complete = true;
		notifyListeners();
	}
	
	public void setCanceled()
	{
		canceled = true;
		complete = true;
		notifyListeners();
	}
	
	public void addSuccessListener(final TaskExecutor executor, final SuccessListener listener)
	{
		listeners.add(new ListenerEntry(executor, 16, listener));
		notifyListeners();
	}
	
	public void addFailureListener(final TaskExecutor executor, final FailureListener listener)
	{
		listeners.add(new ListenerEntry(executor, 15, listener));
		notifyListeners();
	}
	
	public void notifyListeners()
	{
		ListenerEntry entry;
		// poll removes each entry, so each one is dispatched once even when several drains run at
		// a time.
		while (complete && (entry = (ListenerEntry) listeners.poll()) != null)
		{
			entry.dispatch(this);
		}
	}
}
