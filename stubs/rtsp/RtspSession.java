// Stand-in for the media library's RTSP client session: its playback mode.
package rtsp;

public class RtspSession
{
	public int mode;
}
