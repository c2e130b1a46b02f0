// Stand-in for a Play services remote service proxy.
package remote;

import android.os.IBinder;
import ipc.ServiceProxy;

public class RemoteService extends ServiceProxy
{
	public RemoteService(IBinder remote, String descriptor)
	{
		super(remote, descriptor);
	}
}
