// Stand-in for the media library's Format: its sample MIME type.
package media;

public final class TrackFormat
{
	public final String sampleMimeType;

	public TrackFormat(String sampleMimeType)
	{
		this.sampleMimeType = sampleMimeType;
	}
}
