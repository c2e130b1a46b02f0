/*
 * notNull throws NullPointerException for a null value and otherwise returns normally.
 */
package app.common;

import java.util.Objects;

/**
 * Argument checks.
 */
public final class Checks
{
	public static void notNull(final Object value)
	{
		Objects.requireNonNull(value);
	}
}
