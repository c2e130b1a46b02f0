// Stand-in for CameraX's ImageProxy.
package B;

public interface W_2 extends AutoCloseable
{
	@Override
	void close();
}
