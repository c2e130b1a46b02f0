// Stand-in for AndroidX RecyclerView: u0 is its item animator.
package androidx.recyclerview.widget;

import recycler.ItemAnimatorBase;

public class RecyclerView
{
	public ItemAnimatorBase u0;
}
