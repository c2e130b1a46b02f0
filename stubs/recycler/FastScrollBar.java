// Stand-in for RecyclerView's FastScroller: its show/hide state (0 out, 1 fading in, 2 in, 3 fading out) and animator.
package recycler;

import android.animation.ValueAnimator;

public class FastScrollBar
{
	public int animationState;
	public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
}
