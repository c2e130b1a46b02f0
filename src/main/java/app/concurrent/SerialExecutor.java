/*
 * Adds commands to a queue under the queue's lock. A single worker is posted to the backing
 * executor only when no worker is running or already queued.
 */
package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued commands one at a time, in order, on a backing executor.
 */
public final class SerialExecutor implements Executor
{
	public final ArrayDeque queue = new ArrayDeque();
	public WorkerState state = WorkerState.IDLE;
	public long runCount;
	private final Executor executor;
	private final DispatchRunnable worker = new DispatchRunnable(this, 1);

	public SerialExecutor(Executor executor)
	{
		this.executor = executor;
	}

	@Override
	public void execute(Runnable run)
	{
		long count;
		synchronized (queue)
		{
			queue.add(run);
			// A worker that is running or queued will take this command, so no second worker is
			// posted.
			if (state == WorkerState.RUNNING || state == WorkerState.QUEUED)
			{
				return;
			}
			// QUEUING marks a post in progress; the backing executor is called outside the lock.
			state = WorkerState.QUEUING;
			count = runCount;
		}
		executor.execute(worker);
		synchronized (queue)
		{
			// The state moves to QUEUED only if neither the state nor runCount changed during the
			// post. Otherwise it is left as it was set meanwhile.
			if (state == WorkerState.QUEUING && runCount == count)
			{
				state = WorkerState.QUEUED;
			}
		}
	}
}
