// Stand-in for RecyclerView's DefaultItemAnimator: its pending lists, batches and durations.
package recycler;

import java.util.ArrayList;

public class PendingAnimator extends ItemAnimatorBase
{
	public final ArrayList pendingRemovals = new ArrayList();
	public final ArrayList pendingAdditions = new ArrayList();
	public final ArrayList pendingChanges = new ArrayList();
	public final ArrayList pendingMoves = new ArrayList();
	public final ArrayList additionBatches = new ArrayList();
	public final ArrayList changeBatches = new ArrayList();
	public final ArrayList moveBatches = new ArrayList();
	public long additionDuration = 120;
	public long changeDuration = 250;
}
