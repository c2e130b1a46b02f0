// Stand-in for the geolocator plugin's location callback: its session and options.
package geolocator;

public class LocationCallbackHandler
{
	public GeolocationSession manager;
	public LocationOptions options;
}
