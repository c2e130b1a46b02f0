package app.api;

import common.ApiFeature;

/**
 * Provides the features of a remote service.
 */
public interface ClientProvider
{
	/**
	 * @return The features.
	 */
	ApiFeature[] getFeatures();
}
