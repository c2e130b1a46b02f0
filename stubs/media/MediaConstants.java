// Stand-in for the media library's C: the nil UUID.
package media;

import java.util.UUID;

public final class MediaConstants
{
	public static final UUID DEFAULT_UUID = new UUID(0L, 0L);
}
