// Stand-in for the media library's DashSegmentIndex.
package dash;

import manifest.SegmentUri;

/**
 * DashSegmentIndex declares INDEX_UNBOUNDED, equal to -1, which its segment count returns when the
 * count is unbounded, and this stub has no such constant.
 */
public interface SegmentIndex
{
	long firstSegmentNum();

	long firstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

	long segmentNum(long timeUs, long periodDurationUs);

	long timeUs(long segmentNum);

	long durationUs(long segmentNum, long periodDurationUs);

	SegmentUri segmentUri(long segmentNum);

	long segmentCount(long periodDurationUs);

	long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

	long nextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

	boolean isExplicit();
}
