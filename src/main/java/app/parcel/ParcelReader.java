/*
 * Reads the safe-parcel layout. readHeader returns the object's end position, and each field read
 * first resolves the field's size from its header. skipUnknown and skipTo move the position past
 * data that was not read.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.function.Function;

// Reads the safe-parcel layout: an object header giving its end, then fields by id and length.
public final class ParcelReader {
	private static int size(Parcel in, int header) {
		// A header whose top 16 bits are all set means the size follows as a separate int.
		// Otherwise the size is the high 16 bits; for example, 0x00080003 gives 8.
		return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
	}

	private static <T> T read(Parcel in, int header, Function<Parcel, T> reader) {
		int size = size(in, header);
		int start = in.dataPosition();
		// A zero-size field reads as null and leaves the position unchanged.
		if (size == 0) {
			return null;
		}
		T value = reader.apply(in);
		// Jumping to start plus size skips any bytes the reader left unread, keeping the position
		// aligned for the next field.
		in.setDataPosition(start + size);
		return value;
	}

	public static int readHeader(Parcel in) {
		// The end is measured from the position after the header and any extended size int.
		int size = size(in, in.readInt());
		return in.dataPosition() + size;
	}

	public static int readInt(Parcel in, int header) {
		// The size is read only to step past an extended size int; the value is then read
		// directly.
		size(in, header);
		return in.readInt();
	}

	public static long readLong(Parcel in, int header) {
		size(in, header);
		return in.readLong();
	}

	public static double readDouble(Parcel in, int header) {
		size(in, header);
		return in.readDouble();
	}

	public static boolean readBoolean(Parcel in, int header) {
		return readInt(in, header) != 0;
	}

	public static String readString(Parcel in, int header) {
		return read(in, header, Parcel::readString);
	}

	public static String[] readStringArray(Parcel in, int header) {
		return read(in, header, Parcel::createStringArray);
	}

	public static byte[] readByteArray(Parcel in, int header) {
		return read(in, header, Parcel::createByteArray);
	}

	public static Object readTypedObject(Parcel in, int header, Parcelable.Creator creator) {
		return read(in, header, creator::createFromParcel);
	}

	public static Object[] readTypedArray(Parcel in, int header, Parcelable.Creator creator) {
		return read(in, header, p -> p.createTypedArray(creator));
	}

	public static void skipUnknown(Parcel in, int header) {
		// Moves past a field this reader does not handle, using the size from its header.
		int size = size(in, header);
		in.setDataPosition(in.dataPosition() + size);
	}

	public static void skipTo(Parcel in, int end) {
		in.setDataPosition(end);
	}
}
