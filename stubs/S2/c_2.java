// Stand-in for Guava's ImmutableListMultimap.Builder (kind 24).
package S2;

import java.util.Map;

public class c_2
{
	public Map<Object, Object> P;

	public c_2(int kind, boolean flag)
	{
	}
}
