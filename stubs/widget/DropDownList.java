// Stand-in for AppCompat's DropDownListView: its drawable state waits while a hover resolver is pending.
package widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView
{
	public Object hoverResolver;

	public DropDownList(Context context)
	{
		super(context);
	}

	@Override
	public void drawableStateChanged()
	{
		if (hoverResolver == null)
		{
			super.drawableStateChanged();
		}
	}
}
