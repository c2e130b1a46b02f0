// Stand-in for AppCompat's MenuBuilder, on the platform's own menu builder.
package menu;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class MenuImpl extends MenuBuilder
{
	public MenuImpl(Context context)
	{
		super(context);
	}

	public void pauseItemUpdates()
	{
		stopDispatchingItemsChanged();
	}

	public void resumeItemUpdates()
	{
		startDispatchingItemsChanged();
	}
}
