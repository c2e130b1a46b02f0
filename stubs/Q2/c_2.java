// Stand-in for Play services' parcel helpers (zzc).
package Q2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import ipc.ParcelWriter;

public class c_2
{
	public static void d(Parcel data, IInterface value)
	{
		ParcelWriter.writeBinder(data, value);
	}

	public static void c(Parcel data, Parcelable value)
	{
		ParcelWriter.writeParcelable(data, value);
	}
}
