// Stand-in for Guava's CompactHashMap.
package d3;

import java.util.LinkedHashMap;

public class s_2<K, V> extends LinkedHashMap<K, V>
{
	public static <K, V> s_2<K, V> a()
	{
		return new s_2<>();
	}
}
