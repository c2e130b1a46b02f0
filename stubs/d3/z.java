// Stand-in for Guava's ImmutableCollection.Builder.
package d3;

import java.util.ArrayList;

public class z
{
	public final ArrayList<Object> a;

	public z(int size)
	{
		this.a = new ArrayList<>(size);
	}

	public z b(Object element)
	{
		// Accepts null, unlike Guava, which throws.
		a.add(element);
		return this;
	}
}
