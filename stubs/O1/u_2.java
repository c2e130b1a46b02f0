// Stand-in for RecyclerView's LayoutManager.
package O1;

import android.view.View;
import android.view.ViewGroup;

public class u_2
{
	public int f;

	private final ViewGroup parent;

	public u_2(ViewGroup parent)
	{
		this.parent = parent;
	}

	/**
	 * Counts hidden children too, unlike LayoutManager.getChildAt, which skips them.
	 */
	public View o(int index)
	{
		return parent.getChildAt(index);
	}

	public int s()
	{
		return parent.getPaddingLeft();
	}

	public int t()
	{
		return parent.getPaddingRight();
	}
}
