// Stand-in for the media library's RTSP unsupported-transport error.
package rtsp;

import streaming.PlaybackError;

public class TransportError extends PlaybackError
{
	public TransportError(String message)
	{
		super(message, null);
	}
}
