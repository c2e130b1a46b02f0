/*
 * Holds an index and the given string array by reference; CREATOR is ParcelCreator kind 10.
 */
package app.parcel;

import android.os.Parcelable;

// An indexed list of tags.
public final class TagList {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(10);
	public final int index;
	public final String[] items;

	public TagList(int index, String[] items) {
		this.index = index;
		this.items = items;
	}
}
