// Stand-in for Play services' FusedLocationProviderClient.
package geolocator;

public interface FusedLocationClient
{
	void removeLocationUpdates(Object callback);
}
