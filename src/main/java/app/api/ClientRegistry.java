/*
 * Builds one shared registry when the class is loaded, pairing a new ClientFactory with the main
 * looper, and exposes it through instance so callers share that single factory.
 */
package app.api;

import android.os.Looper;

import connection.ClientFactory;

/**
 * Holds a shared {@link ClientFactory}.
 */
final public class ClientRegistry
{
	public static final ClientRegistry instance;
	
	static {
		final ClientFactory factory = new ClientFactory();
		
		instance = new ClientRegistry(factory, Looper.getMainLooper());
	}
	
	public final ClientFactory clientFactory;
	
	/**
	 * The looper is not used.
	 */
	public ClientRegistry(final ClientFactory clientFactory, final Looper looper)
	{
		this.clientFactory = clientFactory;
	}
}
