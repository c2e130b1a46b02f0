// Stand-in for the media library's RTP data loadable.
package rtsp;

import loader.Loadable;

public class RtpLoadable implements Loadable
{
	public final MediaTrack transport;

	public RtpLoadable(MediaTrack transport)
	{
		this.transport = transport;
	}
}
