package app.api;

import common.ConnectionStatus;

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
