package app.inject;

import app.provider.ValueProvider;

// A provider that is given its delegate once, later.
public final class DeferredProvider
{
	public volatile ValueProvider delegate = Providers.EMPTY;
	public DeferredHandler handler;

	public DeferredProvider(DeferredHandler handler)
	{
		this.handler = handler;
	}
}
