// Stand-in for the camera library's SurfaceOutput.
package surface;

public interface SurfaceOutput
{
	void close();
}
