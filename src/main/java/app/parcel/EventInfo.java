package app.parcel;

import android.os.Parcelable;

// An event with its start and end.
public final class EventInfo {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(25);
	public String title;
	public String description;
	public String subtitle;
	public String url;
	public String location;
	public TimeRange start;
	public TimeRange end;
}
