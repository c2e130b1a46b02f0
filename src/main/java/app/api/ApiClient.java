package app.api;

import common.ApiFeature;
import app.dispatch.TypeDispatcher;
import app.common.AccountAccessor;
import service.ConnectionReporter;

import java.util.Set;

/**
 * A client for a remote API service.
 */
public interface ApiClient
{
	void connect(ConnectionReporter reporter);
	
	void connectWithScopes(AccountAccessor provider, Set scopes);
	
	void disconnect();
	
	/**
	 * Disconnects the client, giving the reason.
	 *
	 * @param reason
	 *            Text describing why the client disconnects.
	 */
	void disconnectWithReason(String reason);
	
	int getState();
	
	boolean isConnected();
	
	boolean isConnecting();
	
	ApiFeature[] getAvailableFeatures();
	
	Set getScopes();
	
	String getTag();
	
	boolean isEnabled();
	
	boolean needsAccount();
	
	void attachCallbacks(TypeDispatcher dispatcher);
	
	void release();
}
