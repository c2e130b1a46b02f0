/*
 * An immutable email address with an int kind. Its CREATOR is a ParcelCreator of kind 20.
 */
package app.parcel;

import android.os.Parcelable;

// An email address of a kind.
public final class EmailAddress {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(20);
	public final int kind;
	public final String address;

	public EmailAddress(int kind, String address) {
		this.kind = kind;
		this.address = address;
	}
}
