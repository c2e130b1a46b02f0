/*
 * Checks ParcelCreator's readers for its numbered parcelable types by writing parcels by hand with
 * SafeParcelWriter and reading them back. read wraps the fields in an object header and appends
 * the sentinel 99. After creating the object it asserts that the sentinel comes next, which shows
 * the reader consumed exactly the object's declared length. The tests cover field ids, skipped
 * unknown ids, nested objects, typed arrays with null entries, primitives, and the mapping from
 * each type index to its class.
 */
package app.parcel;

import static app.parcel.SafeParcelWriter.OBJECT;
import static app.parcel.SafeParcelWriter.write;
import static org.junit.Assert.*;

import android.graphics.Point;
import android.os.Parcel;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
	private static Object read(int type, Consumer<Parcel> fields) {
		Parcel p = Parcel.obtain();
		write(p, OBJECT, fields);
		p.writeInt(99);
		p.setDataPosition(0);
		Object o = new ParcelCreator(type).createFromParcel(p);
		assertEquals(99, p.readInt());
		p.recycle();
		return o;
	}

	@Test
	public void readsFieldsByIdAndSkipsUnknown() {
		LabelInfo l = (LabelInfo) read(0, p -> {
			// A short-form header puts the size 4 in the upper 16 bits and field id 2 in the lower
			// bits. The int 7 that follows becomes flags.
			p.writeInt(4 << 16 | 2);
			p.writeInt(7);
			// Field id 9 is unknown to LabelInfo and must be skipped using its written length.
			write(p, 9, q -> q.writeString("skip"));
			write(p, 3, q -> q.writeString("text"));
		});
		assertEquals(7, l.flags);
		assertEquals("text", l.text);
		// Fields that are never written keep their default.
		assertNull(l.caption);
	}

	@Test
	public void readsNestedObjectsAndTypedArrays() {
		CalendarInfo c = (CalendarInfo) read(26, p -> {
			write(p, 2, q -> write(q, OBJECT, r -> write(r, 3, s -> s.writeString("Paris"))));
			write(p, 5, q -> {
				// A typed array is written as a count of 2, then a 1 followed by an object for the
				// first element, then a 0 for a null second element.
				q.writeInt(2);
				q.writeInt(1);
				write(q, OBJECT, r -> write(r, 2, s -> s.writeInt(3)));
				q.writeInt(0);
			});
			write(p, 7, q -> q.writeStringArray(new String[] {"a"}));
		});
		assertEquals("Paris", c.address.city);
		assertEquals(3, c.counts[0].count);
		assertNull(c.counts[1]);
		assertArrayEquals(new String[] {"a"}, c.tags);
	}

	@Test
	public void readsPrimitivesBytesAndPoints() {
		ShapeDetails s = (ShapeDetails) read(11, p -> {
			write(p, 6, q -> q.writeTypedArray(new Point[] {new Point(1, 2)}, 0));
			write(p, 16, q -> q.writeByteArray(new byte[] {5}));
			write(p, 17, q -> q.writeInt(1));
			write(p, 18, q -> q.writeDouble(1.5));
		});
		assertEquals(new Point(1, 2), s.points[0]);
		assertArrayEquals(new byte[] {5}, s.data);
		assertTrue(s.filled);
		assertEquals(1.5, s.scale, 0);
		// Type 8 reads field 5 as a long.
		assertEquals(8L, ((ScheduleInfo) read(8, p -> write(p, 5, q -> q.writeLong(8)))).value5);
	}

	@Test
	public void everyTypeReadsAnEmptyObjectAndMakesArrays() throws Exception {
		String[] names = ("LabelInfo CoordinatePair AddressInfo CountedLabel KeyValuePair NamedValue StringIntPair FlagState"
				+ " ScheduleInfo StringList TagList ShapeDetails PlaceDetails RangeInfo AddressRange ContainerInfo ContactInfo"
				+ " PhoneNumber LatLng PostalAddress EmailAddress PhoneEntry TimeRange PersonName LabelEntry EventInfo"
				+ " CalendarInfo OrganizationInfo").split(" ");
		// Indexes 0 to 27 must match the order of the names above, both for newArray and for an
		// object read from an empty body.
		for (int i = 0; i < 28; i++) {
			Class<?> c = Class.forName("app.parcel." + names[i]);
			Object[] a = new ParcelCreator(i).newArray(2);
			assertEquals(c, a.getClass().getComponentType());
			assertEquals(2, a.length);
			assertEquals(c, read(i, p -> {}).getClass());
		}
	}
}
