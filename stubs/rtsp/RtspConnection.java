// Stand-in for the media library's RTSP message channel.
package rtsp;

import widget.ConnectionListener;

public class RtspConnection
{
	public boolean closed;
	public ConnectionListener listener;
}
