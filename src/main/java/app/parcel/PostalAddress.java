/*
 * An immutable postal address of seven strings, which ContainerInfo holds. Unlike the mutable
 * AddressInfo, its fields are fixed in the constructor. Its CREATOR is a ParcelCreator of kind 19.
 */
package app.parcel;

import android.os.Parcelable;

// A postal address.
public final class PostalAddress {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(19);
	public final String street;
	public final String locality;
	public final String region;
	public final String postCode;
	public final String country;
	public final String area;
	public final String note;

	public PostalAddress(String street, String locality, String region, String postCode, String country, String area, String note) {
		this.street = street;
		this.locality = locality;
		this.region = region;
		this.postCode = postCode;
		this.country = country;
		this.area = area;
		this.note = note;
	}
}
