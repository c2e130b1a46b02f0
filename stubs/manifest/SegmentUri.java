// Stand-in for the media library's DASH RangedUri.
package manifest;

public final class SegmentUri
{
}
