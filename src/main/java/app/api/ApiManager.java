package app.api;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the client handler of each API and the handler their work runs on.
 */
public final class ApiManager
{
	public final Map<ApiKey, ClientHandler> clients = new ConcurrentHashMap<>();
	
	public final Handler handler;
	
	public ApiManager(final Handler handler)
	{
		this.handler = handler;
	}
}
