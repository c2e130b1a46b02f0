// Stand-in for Play services' LocationRequest: written to a parcel.
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestData implements Parcelable
{
	private final long intervalMillis;

	public LocationRequestData(long intervalMillis)
	{
		this.intervalMillis = intervalMillis;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// Writes only the interval, while Play services' LocationRequest writes many fields.
		parcel.writeLong(intervalMillis);
	}
}
