/*
 * Runs commands either on a pool of two worker threads or by posting them to a looper-backed
 * handler; the constructor picks the mode and target, and both stay fixed for the instance.
 */
package app.concurrent;

import handlers.LooperHandler;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands on a pool of two threads (mode 0), or posts them to a handler of a looper.
 */
final public class PostingExecutor implements Executor
{
	public static volatile PostingExecutor sharedInstance;
	
	public final int mode;
	public final Object target;
	
	public PostingExecutor(Looper looper)
	{
		mode = 1;
		target = new LooperHandler(looper, 1);
	}
	
	public PostingExecutor(int mode)
	{
		this.mode = mode;
		
		// Mode 2 targets the main looper; any other int mode gets a two-thread pool built with a
		// WorkerThreadFactory created with 1.
		switch (mode)
		{
			case 2:
				this.target = new LooperHandler(Looper.getMainLooper());
				break;
			default:
				this.target = Executors.newFixedThreadPool(2, new WorkerThreadFactory(1));
		}
	}
	
	@Override
	public final void execute(Runnable run)
	{
		// Modes 1 and 2 both post to the stored handler.
		switch (this.mode)
		{
			case 0:
			{
				ExecutorService service = (ExecutorService) this.target;
				service.execute(run);
				break;
			}
			case 1:
			{
				LooperHandler handler = (LooperHandler) this.target;
				handler.post(run);
				break;
			}
			default:
			{
				LooperHandler handler = (LooperHandler) this.target;
				handler.post(run);
			}
		}
	}
}
