package app.parcel;

import android.os.Parcelable;

// An indexed list of strings.
public final class StringList {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(9);
	public int index;
	public String[] items;
}
