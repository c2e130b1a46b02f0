/*
 * A mutable postal address whose fields are null until set. Its CREATOR is a ParcelCreator of kind
 * 2.
 */
package app.parcel;

import android.os.Parcelable;

// A postal address.
public final class AddressInfo {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
	public String street;
	public String city;
	public String region;
	public String postalCode;
	public String country;
	public String district;
	public String note;
}
