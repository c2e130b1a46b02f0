/*
 * An immutable address of five strings and two RangeInfo values, fixed in the constructor. Its
 * CREATOR is a ParcelCreator of kind 14.
 */
package app.parcel;

import android.os.Parcelable;

// An address with two ranges.
public final class AddressRange {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(14);
	public final String street;
	public final String city;
	public final String region;
	public final String postalCode;
	public final String country;
	public final RangeInfo range1;
	public final RangeInfo range2;

	/**
	 * Arguments are stored as given; neither range is checked for null.
	 */
	public AddressRange(String street, String city, String region, String postalCode, String country, RangeInfo range1, RangeInfo range2) {
		this.street = street;
		this.city = city;
		this.region = region;
		this.postalCode = postalCode;
		this.country = country;
		this.range1 = range1;
		this.range2 = range2;
	}
}
