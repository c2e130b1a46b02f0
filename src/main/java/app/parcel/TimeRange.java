/*
 * Stores start and end as day, month and year ints, with an all-day flag and a zone string.
 */
package app.parcel;

import android.os.Parcelable;

// A range of dates.
public final class TimeRange {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(22);
	public int startDay;
	public int startMonth;
	public int startYear;
	public int endDay;
	public int endMonth;
	public int endYear;
	public boolean allDay;
	public String zone;
}
