// Stand-in for media3's Util.
package A0;

import android.os.Build;

public class H_2
{
	public static final int a = Build.VERSION.SDK_INT;
}
