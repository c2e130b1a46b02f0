// Stand-in for the media library's linked cache map.
package cache;

import java.util.LinkedHashMap;

public class LinkedCache extends LinkedHashMap<Object, Object>
{
	public LinkedCache(int capacity, float loadFactor, boolean accessOrder)
	{
		super(capacity, loadFactor, accessOrder);
	}
}
