package app.result;

/**
 * The result of a connection attempt: a status code.
 */
public final class ConnectionStatus
{
	public final int code;

	public ConnectionStatus(int code)
	{
		this.code = code;
	}
}
