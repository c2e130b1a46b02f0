// Stand-in for Play services' location client.
package locationapi;

import com.google.android.gms.common.internal.a_2;

public class LocationClient extends a_2
{
	public LocationClient(LocationService service)
	{
		super(service);
	}
}
