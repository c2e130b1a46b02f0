/*
 * dispatch, called from PendingTask.notifyListeners, picks by kind whether to run work on the
 * entry's executor. The success, failure and cancel callbacks complete the entry's own task, so an
 * entry can feed another task.
 */
package app.work;

import app.executor.TaskExecutor;
import app.tasks.TaskDispatcher;

// A listener of a task, run through its executor as TaskDispatcher case `kind` (13 to 17) once the task completes; kind 0 calls a canceled callback.
public class ListenerEntry implements TaskCallback, SuccessListener, FailureListener
{
	public final TaskExecutor executor;
	
	public final int kind;
	
	public final Object listener;
	
	public final Object source;
	
	public final PendingTask task = new PendingTask();
	
	public ListenerEntry(final TaskExecutor executor, final TaskCallback callback)
	{
		this(executor, 0, callback);
	}
	
	public ListenerEntry(final TaskExecutor executor, final int kind, final Object listener)
	{
		this.executor = executor;
		this.kind = kind;
		this.listener = listener;
		source = kind == 17 ? listener : new Object();
	}
	
	void dispatch(final PendingTask completed)
	{
		if (kind == 0)
		{
			// Kind 0 reacts only to cancellation.
			if (completed.canceled)
			{
				executor.execute(((TaskCallback) listener)::setCanceled);
			}
		}
		else if (kind == 15 ? completed.getException() != null
				: kind != 16 || !completed.canceled && completed.getException() == null)
		{
			// Kind 15 reaches this only with an exception, kind 16 only with neither cancellation
			// nor exception, and other kinds always. So a cancelled task without an exception
			// reaches kind 13 but not 15 or 16.
			executor.execute(new TaskDispatcher(completed, kind, this));
		}
	}
	
	@Override
	public void onSuccess(final Object result)
	{
		task.setResult(result);
	}
	
	@Override
	public void onFailure(final Exception exception)
	{
		setFailure(exception);
	}
	
	public void setFailure(final Exception exception)
	{
		task.setException(exception);
	}
	
	@Override
	public void setCanceled()
	{
		task.setCanceled();
	}
}
