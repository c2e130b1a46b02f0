// Stand-in for the camera library's SurfaceProcessorNode: it holds the surface processor.
package core;

import surface.SurfaceProcessor;

public class ProcessorHolder
{
	public final SurfaceProcessor processor;

	public ProcessorHolder(SurfaceProcessor processor)
	{
		this.processor = processor;
	}
}
