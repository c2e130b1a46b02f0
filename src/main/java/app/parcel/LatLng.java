/*
 * An immutable latitude and longitude, unlike the mutable CoordinatePair. Its CREATOR is a
 * ParcelCreator of kind 18.
 */
package app.parcel;

import android.os.Parcelable;

// A latitude and longitude.
public final class LatLng {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(18);
	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
