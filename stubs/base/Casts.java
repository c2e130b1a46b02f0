// Stand-in for the shrinker's cast-failure helper: it always throws.
package base;

public final class Casts
{
	public static void reject(Object value)
	{
		throw new ClassCastException();
	}
}
