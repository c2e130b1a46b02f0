// Stand-in for ListViewAutoScrollHelper: scrolls its list while the target velocity points where the list can scroll.
package scroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller
{
	public boolean animating;
	public boolean needsReset;
	public boolean needsCancel;
	public final ScrollAnimation animation = new ScrollAnimation();
	public View targetView;
	public ListView listView;

	public boolean shouldAnimate()
	{
		return animation.targetVelocity != 0 && listView.canScrollList((int) Math.signum(animation.targetVelocity));
	}
}
