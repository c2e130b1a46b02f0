// Stand-in for the media library's RTSP playback exception.
package streaming;

import java.io.IOException;

public class PlaybackError extends IOException
{
	public PlaybackError(String message, Throwable cause)
	{
		super(message, cause);
	}
}
