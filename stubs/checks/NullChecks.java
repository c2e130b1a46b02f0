// Stand-in for the Kotlin runtime's null checks (Intrinsics).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks
{
	public static void checkParameter(Object value, String name)
	{
		Intrinsics.checkNotNullParameter(value, name);
	}

	public static void checkExpression(Object value, String expression)
	{
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}
}
