/*
 * An immutable record of fourteen strings, stored in argument order as value1 to value14. Its
 * CREATOR is a ParcelCreator of kind 16.
 */
package app.parcel;

import android.os.Parcelable;

// Fourteen contact strings.
public final class ContactInfo {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(16);
	public final String value1;
	public final String value2;
	public final String value3;
	public final String value4;
	public final String value5;
	public final String value6;
	public final String value7;
	public final String value8;
	public final String value9;
	public final String value10;
	public final String value11;
	public final String value12;
	public final String value13;
	public final String value14;

	/**
	 * Arguments map only by position, so swapping two strings still compiles but stores them in
	 * the wrong fields. None is checked for null.
	 */
	public ContactInfo(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12, String value13, String value14) {
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.value6 = value6;
		this.value7 = value7;
		this.value8 = value8;
		this.value9 = value9;
		this.value10 = value10;
		this.value11 = value11;
		this.value12 = value12;
		this.value13 = value13;
		this.value14 = value14;
	}
}
