// Stand-in for the geolocator plugin's fused location session: its client and callbacks.
package geolocator;

import geoerrors.ErrorCallback;

public class GeolocationSession
{
	public PositionCallback positionCallback;
	public FusedLocationClient client;
	public Object callback;
	public ErrorCallback errorCallback;
	public LocationListener locationListener;
}
