// Stand-in for Play services' base service proxy (zza).
package Q2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2
{
	public final String g;

	private final IBinder remote;

	public a_2(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.g = descriptor;
	}

	public void d(Parcel data, int code) throws RemoteException
	{
		try {
			remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
