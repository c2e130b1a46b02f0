/*
 * Runs a client's sign-in step and delivers the outcome on a handler's thread, for the given
 * connection and scopes.
 */
package app.api;

import android.os.Handler;

import app.concurrent.DispatchRunnable;
import app.signin.SignInResponse;
import app.tasks.TaskDispatcher;
import signin.SignInClient;

import java.util.Set;

/**
 * Signs a client's account in and hands the result to its connection on a handler.
 */
public final class SignInHandler
{
	public final Handler handler;
	
	public final ClientConnection connection;
	
	public final SignInClient signInClient;
	
	public final Set scopes;
	
	public SignInHandler(final Handler handler, final ClientConnection connection, final SignInClient signInClient, final Set scopes)
	{
		this.handler = handler;
		this.connection = connection;
		this.signInClient = signInClient;
		this.scopes = scopes;
	}
	
	public void start()
	{
		// With a null or empty scope set, sign-in is skipped and a DispatchRunnable is posted at
		// once.
		if (scopes == null || scopes.isEmpty())
		{
			handler.post(new DispatchRunnable(this, 4));
		}
		else
		{
			// The SignInClient is given this handler, whose onSignInComplete then posts the
			// response.
			signInClient.signIn(this);
		}
	}
	
	public void onSignInComplete(final SignInResponse response)
	{
		// The response is handled on the handler's thread, whichever thread delivered it.
		handler.post(new TaskDispatcher(response, 3, this));
	}
}
