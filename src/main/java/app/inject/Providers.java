package app.inject;

import app.provider.ValueProvider;

// The provider that stands for "not provided yet".
public final class Providers
{
	public static final ValueProvider EMPTY = () -> null;
}
