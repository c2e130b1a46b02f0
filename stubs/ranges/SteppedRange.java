// Stand-in for the Kotlin runtime's int progression (first, end, step and its computed last element).
package ranges;

import kotlin.ranges.IntProgression;

public final class SteppedRange
{
	public final int last;

	public SteppedRange(int first, int end, int step)
	{
		this.last = IntProgression.Companion.fromClosedRange(first, end, step).getLast();
	}
}
