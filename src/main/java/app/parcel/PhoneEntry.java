/*
 * An immutable phone number with a label. Its CREATOR is a ParcelCreator of kind 21.
 */
package app.parcel;

import android.os.Parcelable;

// A phone number and its label.
public final class PhoneEntry {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(21);
	public final String number;
	public final String label;

	public PhoneEntry(String number, String label) {
		this.number = number;
		this.label = label;
	}
}
