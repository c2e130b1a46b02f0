package app.concurrent;

import app.executor.TaskExecutor;
import java.util.concurrent.Executor;

/**
 * Runs commands on the calling thread in modes 0 and 1, and on a new thread otherwise.
 */
final public class InlineExecutor implements Executor, TaskExecutor
{
	public static volatile InlineExecutor sharedInstance;
	
	public final int mode;
	
	public InlineExecutor(final int mode)
	{
		this.mode = mode;
	}
	
	@Override
	public final void execute(Runnable run)
	{
		switch (this.mode)
		{
			case 0:
			{
				run.run();
				break;
			}
			case 1:
			{
				run.run();
				break;
			}
			default:
				new Thread(run).start();
		}
	}
}
