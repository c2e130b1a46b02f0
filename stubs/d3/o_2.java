// Stand-in for Guava's CollectPreconditions.
package d3;

import java.util.Objects;

public class o_2
{
	public static void d(Object key, Object value)
	{
		// This throws without a message, but Guava's check names the null key or value.
		Objects.requireNonNull(key);
		Objects.requireNonNull(value);
	}
}
