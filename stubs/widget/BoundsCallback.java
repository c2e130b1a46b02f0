// Stand-in for the list library's ViewBoundsCheck.Callback.
package widget;

import android.view.View;

public interface BoundsCallback
{
	View getChildAt(int index);

	int getParentStart();

	int getParentEnd();

	int getChildStart(View view);

	int getChildEnd(View view);
}
