// Stand-in for the geolocator plugin's ErrorCodes.
package geoerrors;

public enum ErrorCode
{
	/**
	 * Only one code here, while the plugin's enum has more.
	 */
	errorWhileAcquiringPosition
}
