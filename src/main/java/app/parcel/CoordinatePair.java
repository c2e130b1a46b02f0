package app.parcel;

import android.os.Parcelable;

// A latitude and longitude pair.
public final class CoordinatePair {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
	public double latitude;
	public double longitude;
}
