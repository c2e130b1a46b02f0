// Stand-in for the Kotlin runtime's int progression (first, end, step and its computed last element).
package ranges;

public final class SteppedRange
{
	public final int last;

	public SteppedRange(int first, int end, int step)
	{
		if (step > 0)
		{
			this.last = first >= end ? end : end - mod(mod(end, step) - mod(first, step), step);
		}
		else
		{
			this.last = first <= end ? end : end + mod(mod(first, -step) - mod(end, -step), -step);
		}
	}

	private static int mod(int a, int b)
	{
		int m = a % b;
		return m >= 0 ? m : m + b;
	}
}
