// Stand-in for Play services' GoogleApi: unregistering drops a listener key from its registrations.
package service;

import gmsapi.ListenerKey;
import java.util.HashSet;
import java.util.Set;

public class ServiceConnector
{
	public final Set<ListenerKey> registered = new HashSet<>();

	public boolean unregister(ListenerKey key, int methodKey)
	{
		return registered.remove(key);
	}
}
