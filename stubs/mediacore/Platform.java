// Stand-in for the media library's Util: the device's SDK level.
package mediacore;

import android.os.Build;

public final class Platform
{
	public static int SDK_VERSION = Build.VERSION.SDK_INT;
}
