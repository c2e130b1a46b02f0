package app.common;

/**
 * The binder side of {@link AccountAccessor}.
 */
public final class AccountAccessorStub
{
	public static int MARKER;
}
