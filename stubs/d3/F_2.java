// Stand-in for Guava's ImmutableList.
package d3;

import java.util.List;

public abstract class F_2
{
	public static List<Object> r(Z_2 source)
	{
		// This builds a JDK unmodifiable list, but Guava's copyOf may return an immutable source's
		// own list.
		return List.copyOf(source);
	}

	public static z q(int size)
	{
		return new z(size);
	}
}
