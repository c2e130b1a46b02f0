package app.parcel;

import android.os.Parcelable;

// A calendar with its address, counts, labels and tags.
public final class CalendarInfo {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(26);
	public AddressInfo address;
	public String name;
	public String code;
	public CountedLabel[] counts;
	public LabelInfo[] labels;
	public String[] tags;
	public StringList[] lists;
}
