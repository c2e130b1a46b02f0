// Stand-in for AndroidX StaggeredGridLayoutManager: J() checks for gaps.
package androidx.recyclerview.widget;

public abstract class StaggeredGridLayoutManager
{
	public abstract void J();
}
