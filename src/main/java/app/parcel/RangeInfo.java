/*
 * An immutable record of six ints, a flag and a scheme string; an AddressRange holds two of them.
 * Its CREATOR is a ParcelCreator of kind 13.
 */
package app.parcel;

import android.os.Parcelable;

// Six ints, a flag and a scheme.
public final class RangeInfo {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(13);
	public final int value1;
	public final int value2;
	public final int value3;
	public final int value4;
	public final int value5;
	public final int value6;
	public final boolean flag;
	public final String scheme;

	public RangeInfo(int value1, int value2, int value3, int value4, int value5, int value6, boolean flag, String scheme) {
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.value6 = value6;
		this.flag = flag;
		this.scheme = scheme;
	}
}
