// Stand-in for Play services' LocationResult: its locations (O).
package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

public final class LocationResult
{
	public final List<Location> O;

	public LocationResult(List<Location> locations)
	{
		this.O = locations;
	}
}
