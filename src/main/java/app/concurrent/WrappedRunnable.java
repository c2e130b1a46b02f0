package app.concurrent;

/**
 * Runs a wrapped runnable for an executor.
 */
public final class WrappedRunnable implements Runnable
{
	public final Runnable run;

	public WrappedRunnable(Runnable run, int kind)
	{
		this.run = run;
	}

	@Override
	public void run()
	{
		run.run();
	}
}
