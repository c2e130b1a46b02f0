// Stand-in for the media library's MimeTypes.
package media;

public final class MimeTypeUtil
{
	public static boolean isImage(String mimeType)
	{
		// A null type throws here, unlike MimeTypes, which gives false.
		return mimeType.startsWith("image/");
	}
}
