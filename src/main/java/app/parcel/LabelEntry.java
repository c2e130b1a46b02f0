/*
 * An immutable record of an int code, a label and a categories string. Its CREATOR is a
 * ParcelCreator of kind 24.
 */
package app.parcel;

import android.os.Parcelable;

// A label with a code and categories.
public final class LabelEntry {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(24);
	public final int code;
	public final String label;
	public final String categories;

	public LabelEntry(int code, String label, String categories) {
		this.code = code;
		this.label = label;
		this.categories = categories;
	}
}
