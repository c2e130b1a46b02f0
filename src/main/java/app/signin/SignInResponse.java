package app.signin;

import app.common.AccountResolution;
import app.result.ConnectionStatus;

/**
 * The answer to a sign-in: a status and the account resolution.
 */
public final class SignInResponse
{
	public final ConnectionStatus status;
	
	public final AccountResolution resolution;
	
	public SignInResponse(final ConnectionStatus status, final AccountResolution resolution)
	{
		this.status = status;
		this.resolution = resolution;
	}
}
