// Stand-in for the geolocator plugin's NMEA client: it takes each new location.
package geolocator;

import android.location.Location;

public interface LocationListener
{
	void onLocation(Location location);
}
