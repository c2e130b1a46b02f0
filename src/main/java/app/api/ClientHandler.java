/*
 * Reports one API client's connection outcome to its ResultListener. onConnected posts a
 * DispatchRunnable to the manager's handler; process reports status 0, and handleFailure reports
 * the given status.
 */
package app.api;

import app.concurrent.DispatchRunnable;
import app.result.ConnectionStatus;

/**
 * Handles the connection of one API's client and reports its results.
 */
public final class ClientHandler
{
	public final ApiManager manager;
	
	public final ApiClient client;
	
	public final ResultListener listener;
	
	public ClientHandler(final ApiManager manager, final ApiClient client, final ResultListener listener)
	{
		this.manager = manager;
		this.client = client;
		this.listener = listener;
	}
	
	public void onConnected()
	{
		manager.handler.post(new DispatchRunnable(this, 2));
	}
	
	public void process()
	{
		listener.onResult(new ConnectionStatus(0));
	}
	
	/**
	 * The exception argument is not passed on; only the status reaches the listener.
	 */
	public void handleFailure(final ConnectionStatus status, final Exception failure)
	{
		listener.onResult(status);
	}
}
