// Stand-in for the media library's RTSP media track: its uri.
package rtsp;

public class MediaTrack
{
	public final String uri;

	public MediaTrack(String uri)
	{
		this.uri = uri;
	}
}
