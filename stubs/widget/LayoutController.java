// Stand-in for the list library's LayoutManager: its width, its parent's padding and children.
package widget;

import android.view.View;
import android.view.ViewGroup;

public class LayoutController
{
	public int width;
	private final ViewGroup parent;

	public LayoutController(ViewGroup parent)
	{
		this.parent = parent;
	}

	public int paddingStart()
	{
		return parent.getPaddingStart();
	}

	public int paddingEnd()
	{
		return parent.getPaddingEnd();
	}

	public View childAt(int index)
	{
		return parent.getChildAt(index);
	}
}
