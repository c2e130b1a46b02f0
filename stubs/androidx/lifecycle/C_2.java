// Stand-in for the lifecycle library's LiveData: lock a, pending value f, not-set marker k and setValue l.
package androidx.lifecycle;

public abstract class C_2
{
	public static final Object k = new Object();
	public final Object a = new Object();
	public volatile Object f = k;

	public abstract void l(Object value);
}
