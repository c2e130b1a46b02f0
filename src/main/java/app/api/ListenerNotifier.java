package app.api;

/**
 * Notifies a listener that a holder keeps.
 */
public interface ListenerNotifier
{
	void notifyListener(Object listener);
}
