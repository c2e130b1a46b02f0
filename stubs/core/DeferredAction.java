// Stand-in for the camera library's fallback action: closes a surface output.
package core;

import surface.SurfaceOutput;

public class DeferredAction implements Runnable
{
	private final SurfaceOutput output;

	public DeferredAction(SurfaceOutput output, int kind)
	{
		this.output = output;
	}

	@Override
	public void run()
	{
		output.close();
	}
}
