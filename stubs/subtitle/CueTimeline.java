// Stand-in for the media library's Subtitle.
package subtitle;

import java.util.List;

public interface CueTimeline
{
	int nextEventIndex(long timeUs);

	int eventCount();

	long eventTime(int index);

	List cuesAt(long timeUs);
}
