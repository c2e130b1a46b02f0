// Stand-in for Play services' location service proxy.
package locationapi;

import android.os.IBinder;
import ipc.ServiceProxy;

public class LocationService extends ServiceProxy
{
	public LocationService(IBinder remote, String descriptor)
	{
		super(remote, descriptor);
	}
}
