// Stand-in for a Play services request written to a parcel.
package request;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestPayload implements Parcelable
{
	private final String value;

	public RequestPayload(String value)
	{
		this.value = value;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeString(value);
	}
}
