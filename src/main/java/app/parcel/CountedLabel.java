package app.parcel;

import android.os.Parcelable;

// A label with a count.
public final class CountedLabel {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
	public int count;
	public String label;
}
