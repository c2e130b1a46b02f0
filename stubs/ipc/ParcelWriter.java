// Stand-in for Play services' parcel helpers: write a parcelable or a binder.
package ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter
{
	public static void writeParcelable(Parcel parcel, Parcelable value)
	{
		parcel.writeInt(1);
		value.writeToParcel(parcel, 0);
	}

	public static void writeBinder(Parcel parcel, IInterface value)
	{
		parcel.writeStrongBinder(value.asBinder());
	}
}
