package app.parcel;

import android.os.Parcelable;

// A key and its value.
public final class KeyValuePair {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(4);
	public String key;
	public String value;
}
