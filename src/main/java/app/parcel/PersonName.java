/*
 * An immutable pair of a given name and a family name. Its CREATOR is a ParcelCreator of kind 23.
 */
package app.parcel;

import android.os.Parcelable;

// A given and family name.
public final class PersonName {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(23);
	public final String given;
	public final String family;

	public PersonName(String given, String family) {
		this.given = given;
		this.family = family;
	}
}
