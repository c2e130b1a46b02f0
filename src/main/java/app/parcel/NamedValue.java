package app.parcel;

import android.os.Parcelable;

// A name and its value.
public final class NamedValue {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(5);
	public String name;
	public String value;
}
