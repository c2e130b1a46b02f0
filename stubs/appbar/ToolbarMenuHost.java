// Stand-in for AppCompat's ToolbarActionBar: its window callback and its toolbar's menu.
package appbar;

import android.view.Menu;

public class ToolbarMenuHost
{
	public final PanelCallback callback;
	private final Menu menu;

	public ToolbarMenuHost(PanelCallback callback, Menu menu)
	{
		this.callback = callback;
		this.menu = menu;
	}

	public Menu getMenu()
	{
		return menu;
	}
}
