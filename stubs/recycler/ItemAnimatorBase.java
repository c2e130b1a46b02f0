// Stand-in for RecyclerView's ItemAnimator.
package recycler;

public abstract class ItemAnimatorBase
{
}
