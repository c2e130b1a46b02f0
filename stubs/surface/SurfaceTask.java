// Stand-in for the camera library's surface task.
package surface;

public interface SurfaceTask extends Runnable
{
}
