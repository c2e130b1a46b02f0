/*
 * submit queues a launcher that hands TaskDispatcher case 23 and the runnable to the caller's
 * executor, and starts launching only when the runner is idle. Each scheduleNext call launches one
 * queued item.
 */
package app.serial;

import app.tasks.TaskDispatcher;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Runs submitted runnables one after another, each on its own executor (TaskDispatcher 23).
public final class SequentialRunner
{
	public final AtomicReference runningThread = new AtomicReference();
	
	private final Queue queue = new ArrayDeque();
	
	private boolean running;
	
	public void submit(final Executor executor, final Runnable runnable)
	{
		synchronized (queue)
		{
			queue.add((Runnable) () -> executor.execute(new TaskDispatcher(this, 23, runnable)));
			if (running)
			{
				return;
			}
			running = true;
		}
		scheduleNext();
	}
	
	public void scheduleNext()
	{
		final Runnable next;
		synchronized (queue)
		{
			next = (Runnable) queue.poll();
			// Stays true after a launch even if the queue is now empty; only a call that finds
			// nothing clears it.
			running = next != null;
		}
		if (next != null)
		{
			next.run();
		}
	}
}
