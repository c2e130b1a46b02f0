// Stand-in for the camera library's closeable surface.
package core;

public interface ClosableSurface
{
	void close();
}
