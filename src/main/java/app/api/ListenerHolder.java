/*
 * Keeps a listener with its key and executor, and runs each notification as a TaskDispatcher on
 * that executor.
 */
package app.api;

import app.tasks.TaskDispatcher;

import java.util.concurrent.Executor;

/**
 * Holds a listener and notifies it on its executor.
 */
public final class ListenerHolder
{
	/**
	 * Volatile so that a listener swapped on one thread is seen by the executor's thread.
	 */
	public volatile Object listener;
	
	public final Object key;
	
	public final Executor executor;
	
	public ListenerHolder(final Object listener, final Object key, final Executor executor)
	{
		this.listener = listener;
		this.key = key;
		this.executor = executor;
	}
	
	public void notifyListener(final ListenerNotifier notifier)
	{
		executor.execute(new TaskDispatcher(this, 2, notifier));
	}
}
