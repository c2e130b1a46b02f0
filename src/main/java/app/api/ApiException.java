package app.api;

import com.google.android.gms.common.api.Status;

/**
 * An exception carrying a {@link Status}; the message holds the status code and message.
 */
public class ApiException extends Exception
{
	public final Status status;
	
	public ApiException(final Status status)
	{
		super(status.O + ": " +
				(status.P == null ? "" : status.P));
		this.status = status;
	}
}
