/*
 * Queues each dispatched block, and hands the wrapped dispatcher a TaskDispatcher case 7 worker
 * only when none is running. nextTask clears running once the deque empties, so the next dispatch
 * starts a new worker.
 */
package app.queue;

import app.scheduler.Dispatcher;
import app.tasks.TaskDispatcher;
import java.util.ArrayDeque;

// Runs its tasks one at a time on a worker it dispatches to another dispatcher.
public final class SerialQueue implements Dispatcher
{
	public final Dispatcher dispatcher;
	private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
	private boolean running;

	public SerialQueue(Dispatcher dispatcher)
	{
		this.dispatcher = dispatcher;
	}

	@Override
	public void dispatch(Object context, Runnable block)
	{
		Runnable first;
		synchronized (this)
		{
			tasks.add(block);
			if (running)
			{
				return;
			}
			running = true;
			// With running false the deque was empty, so this is the block just added.
			first = tasks.poll();
		}
		dispatcher.dispatch(this, new TaskDispatcher(first, 7, this));
	}

	public synchronized Runnable nextTask()
	{
		Runnable next = tasks.poll();
		running = next != null;
		return next;
	}
}
