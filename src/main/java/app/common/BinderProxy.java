package app.common;

import android.os.IBinder;

/**
 * An {@link AccountAccessor} in another process, reached through its binder.
 */
public final class BinderProxy implements AccountAccessor
{
	public final IBinder binder;
	
	public BinderProxy(final IBinder binder, final String descriptor, final int kind)
	{
		this.binder = binder;
	}
	
	@Override
	public IBinder asBinder()
	{
		return binder;
	}
}
