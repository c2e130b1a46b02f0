// Stand-in for Play services' base service proxy (zza).
package Q2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ipc.ServiceProxy;

public class a_2 extends ServiceProxy
{
	public final String g;

	public a_2(IBinder remote, String descriptor)
	{
		super(remote, descriptor);
		this.g = descriptor;
	}

	public void d(Parcel data, int code) throws RemoteException
	{
		transactOneWay(data, code);
	}
}
