// Stand-in for the media library's RTSP track loader: finishing it ends its load.
package rtsp;

public class RtspTrack
{
	public final LoadInfo source;
	public boolean finished;

	public RtspTrack(RtpLoadable loadable)
	{
		this.source = new LoadInfo(loadable);
	}

	public void finish()
	{
		finished = true;
	}
}
