/*
 * Forwards a future's success or failure into a Completer. If handing over the value throws, the
 * completer is failed with that throwable instead.
 */
package app.adapter;

import app.callback.Completer;
import app.tasks.ResultFuture;

/**
 * Passes a future's outcome to a completer.
 */
public final class CompleterCallback implements ResultFuture
{
	public final Completer completer;

	public CompleterCallback(Completer completer, int kind)
	{
		this.completer = completer;
	}

	@Override
	public void setResult(Object result)
	{
		try
		{
			completer.set(result);
		}
		catch (Throwable t)
		{
			completer.setException(t);
		}
	}

	@Override
	public void setFailure(Throwable failure)
	{
		completer.setException(failure);
	}
}
