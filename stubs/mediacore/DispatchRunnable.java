// Stand-in for the camera library's tagged runnable: the processor takes on a surface output.
package mediacore;

import surface.SurfaceOutput;
import surface.SurfaceProcessor;

public class DispatchRunnable implements Runnable
{
	private final Object target;
	private final Object argument;

	public DispatchRunnable(Object target, int kind, Object argument)
	{
		this.target = target;
		this.argument = argument;
	}

	@Override
	public void run()
	{
		((SurfaceProcessor) target).outputs.add((SurfaceOutput) argument);
	}
}
