// Stand-in for the media library's RTSP period runnable: finishes preparing the period.
package rtsp;

public class PeriodRunnable implements Runnable
{
	private final RtspPeriod period;

	public PeriodRunnable(RtspPeriod period, int kind)
	{
		this.period = period;
	}

	@Override
	public void run()
	{
		period.prepared = true;
	}
}
