package app.parcel;

import android.os.Parcelable;

// Two strings and a number.
public final class StringIntPair {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
	public String text;
	public String extra;
	public int number;
}
