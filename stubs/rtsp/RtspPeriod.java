// Stand-in for the media library's RTSP media period: its tracks, session, errors and handler.
package rtsp;

import android.os.Handler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import streaming.PlaybackError;

public class RtspPeriod
{
	public final List<RtspTrack> trackLoaders = new ArrayList<>();
	public final RtspSession session = new RtspSession();
	public boolean retried;
	public boolean prepared;
	public int bindRetryCount;
	public IOException loadError;
	public PlaybackError playbackError;
	public Handler handler;

	public long pendingLoadCount()
	{
		long count = 0;
		for (RtspTrack track : trackLoaders)
		{
			if (!track.finished)
			{
				count++;
			}
		}
		return count;
	}

	/**
	 * Only sets a flag, whereas the media library's retry rebuilds its track loaders and restarts
	 * the session.
	 */
	public static void retry(RtspPeriod period)
	{
		period.retried = true;
	}
}
