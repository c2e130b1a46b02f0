// Stand-in for the media library's RendererCapabilities: packs the support flags.
package renderer;

public final class Capabilities
{
	public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int offloadSupport)
	{
		return formatSupport | adaptiveSupport | tunnelingSupport | offloadSupport;
	}
}
