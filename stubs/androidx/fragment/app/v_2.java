// Stand-in for a fragment library object: b() runs while v0 is set.
package androidx.fragment.app;

public abstract class v_2
{
	public Object v0;

	public abstract void b();
}
