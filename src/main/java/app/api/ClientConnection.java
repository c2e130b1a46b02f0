/*
 * Follows one client's connection for an ApiManager. A service binding is posted to the manager's
 * handler as a TaskDispatcher. A failure is looked up by key in the manager's client map and
 * passed to that ClientHandler.
 */
package app.api;

import app.common.AccountAccessor;
import app.result.ConnectionStatus;
import app.tasks.TaskDispatcher;

import java.util.Set;

/**
 * Follows the connection of one client and reports its failures to the client's handler.
 */
public final class ClientConnection
{
	public final ApiManager manager;
	
	public final ApiKey key;
	
	public final ApiClient client;
	
	public boolean ready;
	
	public AccountAccessor accountAccessor;
	
	public Set scopes;
	
	public ClientConnection(final ApiManager manager, final ApiKey key, final ApiClient client)
	{
		this.manager = manager;
		this.key = key;
		this.client = client;
	}
	
	public void onServiceBinding(final ConnectionStatus status)
	{
		// Posting defers the handling to the handler's thread instead of running it on the
		// caller's thread.
		manager.handler.post(new TaskDispatcher(status, 1, this));
	}
	
	public void fail(final ConnectionStatus status)
	{
		final ClientHandler handler = manager.clients.get(key);
		// With no handler registered under this key, the failure is dropped.
		if (handler != null)
		{
			handler.handleFailure(status, null);
		}
	}
}
