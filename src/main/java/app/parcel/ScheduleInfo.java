package app.parcel;

// Four ints and a long of a schedule.
public final class ScheduleInfo {
	public final int value1;
	public final int value2;
	public final int value3;
	public final int value4;
	public final long value5;

	public ScheduleInfo(int value1, int value2, int value3, int value4, long value5) {
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
	}
}
