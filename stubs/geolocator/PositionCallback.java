// Stand-in for the geolocator plugin's PositionChangedCallback.
package geolocator;

import android.location.Location;

public interface PositionCallback
{
	void onPosition(Location location);
}
