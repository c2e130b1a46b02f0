package app.concurrent;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of the executors; the kind chooses the thread name.
 */
public final class WorkerThreadFactory implements ThreadFactory
{
	public final int kind;

	public WorkerThreadFactory(int kind)
	{
		this.kind = kind;
	}

	@Override
	public Thread newThread(Runnable run)
	{
		return new Thread(run, kind == 0 ? "ServiceExecutor" : "PostingExecutor");
	}
}
