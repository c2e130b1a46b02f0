// Stand-in for the camera library's DefaultSurfaceProcessor: runs work on its executor and keeps its outputs.
package surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceProcessor
{
	public final AtomicBoolean released = new AtomicBoolean();
	public final List<SurfaceOutput> outputs = new ArrayList<>();
	private final Executor executor;

	public SurfaceProcessor(Executor executor)
	{
		this.executor = executor;
	}

	public void execute(Runnable task, Runnable onFailure)
	{
		try
		{
			executor.execute(task);
		}
		catch (RejectedExecutionException e)
		{
			onFailure.run();
		}
	}
}
