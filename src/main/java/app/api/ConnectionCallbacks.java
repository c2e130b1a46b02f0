package app.api;

/**
 * Callbacks for changes of a client's connection.
 */
public interface ConnectionCallbacks
{
	/**
	 * Called when the client is connected.
	 */
	void onConnected();
	
	/**
	 * Called when the client is temporarily disconnected.
	 *
	 * @param cause
	 *         The reason for the disconnection.
	 */
	void onConnectionSuspended(int cause);
	
}
