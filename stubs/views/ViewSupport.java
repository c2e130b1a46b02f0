// Stand-in for AndroidX ViewCompat's static view tag map.
package views;

import java.util.WeakHashMap;

public final class ViewSupport
{
	public static WeakHashMap tags;
}
