// Stand-in for the fragment library's FragmentManager: z(boolean) runs its pending actions.
package androidx.fragment.app;

public abstract class Q_2
{
	public abstract void z(boolean allowStateLoss);
}
