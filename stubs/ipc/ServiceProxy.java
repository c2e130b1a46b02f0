// Stand-in for Play services' base binder proxy.
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy
{
	public final IBinder remote;
	public final String descriptor;

	public ServiceProxy(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.descriptor = descriptor;
	}

	public void transactOneWay(Parcel data, int code) throws RemoteException
	{
		try
		{
			remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
		}
		finally
		{
			data.recycle();
		}
	}
}
