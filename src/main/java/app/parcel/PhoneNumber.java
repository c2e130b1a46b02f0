/*
 * An immutable phone number with an int kind, a label and an extra string. Its CREATOR is a
 * ParcelCreator of kind 17.
 */
package app.parcel;

import android.os.Parcelable;

// A phone number of a kind.
public final class PhoneNumber {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(17);
	public final int kind;
	public final String number;
	public final String label;
	public final String extra;

	public PhoneNumber(int kind, String number, String label, String extra) {
		this.kind = kind;
		this.number = number;
		this.label = label;
		this.extra = extra;
	}
}
