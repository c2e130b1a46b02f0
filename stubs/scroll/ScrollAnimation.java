// Stand-in for AutoScrollHelper's ClampedScroller: a ramp up to 0.5 from startTime and a ramp down from stopTime.
package scroll;

public class ScrollAnimation
{
	public long startTime;
	public long stopTime = -1;
	public long deltaTime;
	public float stopValue;
	public int rampUpDuration = 500;
	public int rampDownDuration = 500;
	public float targetVelocity;

	public float valueAt(long time)
	{
		if (time < startTime)
		{
			return 0;
		}
		if (stopTime < 0 || time < stopTime)
		{
			return 0.5F * Math.min(Math.max((time - startTime) / (float) rampUpDuration, 0), 1);
		}
		return 1 - stopValue + stopValue * Math.min(Math.max((time - stopTime) / (float) rampDownDuration, 0), 1);
	}
}
