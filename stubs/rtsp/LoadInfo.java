// Stand-in for the media library's RTP load info: the loadable of a track.
package rtsp;

public class LoadInfo
{
	public final RtpLoadable loadable;

	public LoadInfo(RtpLoadable loadable)
	{
		this.loadable = loadable;
	}
}
