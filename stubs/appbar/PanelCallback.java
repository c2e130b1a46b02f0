// Stand-in for the window callback that creates and prepares a panel's menu.
package appbar;

import android.view.Menu;
import android.view.View;

public interface PanelCallback
{
	boolean onCreatePanelMenu(int featureId, Menu menu);

	boolean onPreparePanel(int featureId, View view, Menu menu);
}
