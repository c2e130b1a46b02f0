// Stand-in for media3's TrackGroupArray.
package U0;

import x0.O_2;

public final class g0_2
{
	public final int a;

	private final O_2[] groups;

	public g0_2(O_2... groups)
	{
		// The array is kept as passed, with no copy and no duplicate check, but TrackGroupArray
		// copies its groups and logs duplicates.
		this.groups = groups;
		this.a = groups.length;
	}

	public O_2 a(int index)
	{
		return groups[index];
	}
}
