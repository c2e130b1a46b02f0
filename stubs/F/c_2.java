// Stand-in for CameraX's FutureCallback.
package F;

public interface c_2<V>
{
	void c(V result);

	void x(Throwable error);
}
