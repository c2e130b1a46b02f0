package app.common;

import android.os.IBinder;

import app.result.ConnectionStatus;

/**
 * The answer to resolving an account: a status and the account accessor's binder.
 */
public final class AccountResolution
{
	public final ConnectionStatus status;
	
	public final IBinder accountBinder;
	
	public AccountResolution(final ConnectionStatus status, final IBinder accountBinder)
	{
		this.status = status;
		this.accountBinder = accountBinder;
	}
}
