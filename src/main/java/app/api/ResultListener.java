package app.api;

import app.result.ConnectionStatus;

/**
 * Receives a {@link ConnectionStatus} result.
 */
public interface ResultListener
{
	/**
	 * @param result
	 *            The result.
	 */
	void onResult(ConnectionStatus result);
}
