// Stand-in for the list library's item LayoutParams: margins plus decoration insets.
package widget;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams
{
	public final Rect insets = new Rect();

	public ItemLayoutParams(int width, int height)
	{
		super(width, height);
	}
}
