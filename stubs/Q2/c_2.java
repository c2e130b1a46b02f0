// Stand-in for Play services' parcel helpers (zzc).
package Q2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class c_2
{
	public static void d(Parcel data, IInterface value)
	{
		data.writeStrongBinder(value == null ? null : value.asBinder());
	}

	public static void c(Parcel data, Parcelable value)
	{
		if (value == null) {
			data.writeInt(0);
		} else {
			data.writeInt(1);
			value.writeToParcel(data, 0);
		}
	}
}
