// Stand-in for the geolocator plugin's ErrorCallback.
package geoerrors;

public interface ErrorCallback
{
	void onError(ErrorCode code);
}
