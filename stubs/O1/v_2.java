// Stand-in for RecyclerView's LayoutParams.
package O1;

import android.graphics.Rect;
import android.view.ViewGroup;

public class v_2 extends ViewGroup.MarginLayoutParams
{
	/**
	 * Only this rect is kept, but RecyclerView's LayoutParams also hold the view holder and an
	 * insets-dirty flag.
	 */
	public final Rect a = new Rect();

	public v_2(int width, int height)
	{
		super(width, height);
	}
}
