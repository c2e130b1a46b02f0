package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands on a single worker thread (mode 0), or wraps them and runs them on a given
 * {@link ExecutorService} (mode 1).
 */
final public class ServiceExecutor implements Executor
{
	public static volatile ServiceExecutor sharedInstance;
	
	public final int mode;
	public final ExecutorService executor;
	
	public ServiceExecutor(ExecutorService executor)
	{
		mode = 1;
		this.executor = executor;
	}
	
	public ServiceExecutor()
	{
		mode = 0;
		executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory(0));
	}
	
	@Override
	public final void execute(Runnable run)
	{
		switch (this.mode)
		{
			case 0:
			{
				this.executor.execute(run);
				break;
			}
			default:
			{
				WrappedRunnable wrapped = new WrappedRunnable(run, 1);
				this.executor.execute(wrapped);
			}
		}
	}
}
