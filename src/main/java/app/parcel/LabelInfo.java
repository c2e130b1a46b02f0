package app.parcel;

import android.os.Parcelable;

// A label with flags, text, subtitle and caption.
public final class LabelInfo {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
	public int flags;
	public String text;
	public String subtitle;
	public String caption;
}
