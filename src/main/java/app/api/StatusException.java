package app.api;

import com.google.android.gms.common.api.Status;

/**
 * An {@link ApiException} created from a {@link Status}.
 */
public final class StatusException extends ApiException
{
	public StatusException(final Status status)
	{
		super(status);
	}
}
