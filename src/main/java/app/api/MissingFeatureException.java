package app.api;

import common.ApiFeature;

/**
 * Thrown when a feature that is not available is used.
 */
public final class MissingFeatureException extends UnsupportedOperationException
{
	public final ApiFeature feature;
	
	public MissingFeatureException(final ApiFeature feature)
	{
		this.feature = feature;
	}
	
	@Override
	public final String getMessage()
	{
		return "Missing " + feature;
	}
}
