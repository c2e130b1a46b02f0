// Stand-in for the geolocator plugin's location options.
package geolocator;

public class LocationOptions
{
	public boolean useMslAltitude;
}
