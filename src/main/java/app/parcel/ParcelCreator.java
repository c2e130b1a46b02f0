/*
 * Decodes one record from an Android Parcel into whichever of 28 record classes the constructor's
 * type number selects, and allocates arrays of that same class. Each branch of createFromParcel
 * follows one path: ParcelReader.readHeader yields an end offset, and a loop reads field headers
 * until dataPosition reaches it. The low 16 bits of each header pick a local variable,
 * ParcelReader reads the value, and the record is built from the locals. Nested records and arrays
 * are decoded by other types' CREATORs through ParcelReader, so one parcel can carry a tree of
 * records. The only state is the immutable type, so an instance can be reused for any number of
 * reads.
 */
package app.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A single creator class serves every record type; the int passed in decides the branch in both
 * overridden methods, which keeps createFromParcel and newArray agreeing on the element class.
 */
public final class ParcelCreator implements Parcelable.Creator {
	// Selects which parcelable type this creator reads and allocates.
	public final int type;

	/**
	 * No range check is made: types 0 to 26 each select a numbered branch, and any other value,
	 * negative ones included, falls to the default branch in both methods.
	 */
	public ParcelCreator(int type) {
		this.type = type;
	}

	@Override
	public final Object createFromParcel(Parcel in) {
		// Each case is a self-contained decoder with its own field ids; the same id means
		// different things in different cases, for example id 2 is an int in case 0 but a double
		// in case 1.
		switch (this.type) {
			case 0: {
				// The returned end offset bounds the field loop below and is later handed to
				// skipTo, so the record's extent comes from the header, not from the fields this
				// branch knows.
				int end = ParcelReader.readHeader(in);
				String text = null;
				String subtitle = null;
				int flags = 0;
				String caption = null;
				// Fields may arrive in any order because each is dispatched by id; if the header's
				// end is not past the current position the loop never runs and every local keeps
				// its initial value.
				while (in.dataPosition() < end) {
					int field = in.readInt();
					// Casting to char keeps only the low 16 bits as the id; e.g. a header int of
					// 0x00080003 gives id 3, while the whole int is still passed on to the reader.
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							flags = ParcelReader.readInt(in, field);
							break;
						case 3:
							text = ParcelReader.readString(in, field);
							break;
						case 4:
							subtitle = ParcelReader.readString(in, field);
							break;
						case 5:
							caption = ParcelReader.readString(in, field);
							break;
						default:
							// Ids this branch does not handle are handed to skipUnknown with their
							// full header, so the loop can continue to the next field instead of
							// misreading the value as a header.
							ParcelReader.skipUnknown(in, field);
					}
				}
				// Called after the loop so the parcel is moved to the header's end offset, and
				// whatever the caller reads next starts at this record's boundary.
				ParcelReader.skipTo(in, end);
				// Fields missing from the parcel stay at their defaults, null strings and zero
				// flags; if an id appears twice, the later value overwrites the earlier one.
				LabelInfo object = new LabelInfo();
				object.flags = flags;
				object.text = text;
				object.subtitle = subtitle;
				object.caption = caption;
				return object;
			}
			// Latitude uses id 2 and longitude id 3; a missing coordinate stays 0.0 and cannot be
			// told apart from a real zero.
			case 1: {
				int end = ParcelReader.readHeader(in);
				double latitude = 0.0;
				double longitude = 0.0;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							latitude = ParcelReader.readDouble(in, field);
							break;
						case 3:
							longitude = ParcelReader.readDouble(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				CoordinatePair object = new CoordinatePair();
				object.latitude = latitude;
				object.longitude = longitude;
				return object;
			}
			// Seven string fields with ids 2 through 8 in the order of the locals; any of them may
			// be null in the result.
			case 2: {
				int end = ParcelReader.readHeader(in);
				String street = null;
				String city = null;
				String region = null;
				String postalCode = null;
				String country = null;
				String district = null;
				String note = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							street = ParcelReader.readString(in, field);
							break;
						case 3:
							city = ParcelReader.readString(in, field);
							break;
						case 4:
							region = ParcelReader.readString(in, field);
							break;
						case 5:
							postalCode = ParcelReader.readString(in, field);
							break;
						case 6:
							country = ParcelReader.readString(in, field);
							break;
						case 7:
							district = ParcelReader.readString(in, field);
							break;
						case 8:
							note = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				AddressInfo object = new AddressInfo();
				object.street = street;
				object.city = city;
				object.region = region;
				object.postalCode = postalCode;
				object.country = country;
				object.district = district;
				object.note = note;
				return object;
			}
			// Here id 2 is the int count and id 3 the label, the reverse of the order the locals
			// are declared in.
			case 3: {
				int end = ParcelReader.readHeader(in);
				String label = null;
				int count = 0;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							count = ParcelReader.readInt(in, field);
							break;
						case 3:
							label = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				CountedLabel object = new CountedLabel();
				object.count = count;
				object.label = label;
				return object;
			}
			// Same layout as the next case, ids 2 and 3 as two strings, but the result is a
			// different class, so the creator's type number alone decides which one is built.
			case 4: {
				int end = ParcelReader.readHeader(in);
				String key = null;
				String value = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							key = ParcelReader.readString(in, field);
							break;
						case 3:
							value = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				KeyValuePair object = new KeyValuePair();
				object.key = key;
				object.value = value;
				return object;
			}
			case 5: {
				int end = ParcelReader.readHeader(in);
				String name = null;
				String value = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							name = ParcelReader.readString(in, field);
							break;
						case 3:
							value = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				NamedValue object = new NamedValue();
				object.name = name;
				object.value = value;
				return object;
			}
			// The int sits at id 4, after the two strings at ids 2 and 3, even though it is
			// declared first.
			case 6: {
				int end = ParcelReader.readHeader(in);
				int number = 0;
				String text = null;
				String extra = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							text = ParcelReader.readString(in, field);
							break;
						case 3:
							extra = ParcelReader.readString(in, field);
							break;
						case 4:
							number = ParcelReader.readInt(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				StringIntPair object = new StringIntPair();
				object.text = text;
				object.extra = extra;
				object.number = number;
				return object;
			}
			// A missing id 3 leaves enabled false and a missing id 2 leaves code 0.
			case 7: {
				int end = ParcelReader.readHeader(in);
				int code = 0;
				boolean enabled = false;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							code = ParcelReader.readInt(in, field);
							break;
						case 3:
							enabled = ParcelReader.readBoolean(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				FlagState object = new FlagState();
				object.code = code;
				object.enabled = enabled;
				return object;
			}
			// Ids 2, 3 and 4 fill the first three constructor arguments, id 6 fills the fourth int
			// and id 5, the only long, fills the last; so the argument order does not follow id
			// order.
			case 8: {
				int end = ParcelReader.readHeader(in);
				int field2 = 0;
				int field3 = 0;
				int field4 = 0;
				int field5 = 0;
				long field6 = 0;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							field2 = ParcelReader.readInt(in, field);
							break;
						case 3:
							field3 = ParcelReader.readInt(in, field);
							break;
						case 4:
							field4 = ParcelReader.readInt(in, field);
							break;
						case 5:
							// Id 5 is read as a long into field6, which the constructor takes as
							// its fifth argument.
							field6 = ParcelReader.readLong(in, field);
							break;
						case 6:
							// Id 6 is read as an int into field5, the constructor's fourth
							// argument.
							field5 = ParcelReader.readInt(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				// Unlike most branches, the record is built through a constructor taking all five
				// values rather than by assigning fields afterwards.
				return new ScheduleInfo(field2, field3, field4, field5, field6);
			}
			// Index uses id 2 and the string array id 3.
			case 9: {
				int end = ParcelReader.readHeader(in);
				String[] items = null;
				int index = 0;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							index = ParcelReader.readInt(in, field);
							break;
						case 3:
							// The array is whatever readStringArray returns; when id 3 is absent,
							// items stays null.
							items = ParcelReader.readStringArray(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				StringList object = new StringList();
				object.index = index;
				object.items = items;
				return object;
			}
			// Same two values as the previous case but at ids 1 and 2, so a record laid out for
			// one of these two branches is not read the same way by the other.
			case 10: {
				int end = ParcelReader.readHeader(in);
				String[] items = null;
				int index = 0;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							index = ParcelReader.readInt(in, field);
							break;
						case 2:
							items = ParcelReader.readStringArray(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new TagList(index, items);
			}
			// The widest record: scalars, a byte array, an array of android.graphics.Point and
			// nine nested records, each at its own id from 2 to 18.
			case 11: {
				int end = ParcelReader.readHeader(in);
				String name = null;
				String labelText = null;
				byte[] data = null;
				Point[] points = null;
				double scale = 0.0;
				boolean filled = false;
				int kind = 0;
				int color = 0;
				LabelInfo labelInfo = null;
				CountedLabel counted = null;
				KeyValuePair pair = null;
				StringIntPair pairWithInt = null;
				NamedValue namedValue = null;
				CoordinatePair coordinate = null;
				EventInfo event = null;
				CalendarInfo calendar = null;
				OrganizationInfo organization = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							kind = ParcelReader.readInt(in, field);
							break;
						case 3:
							name = ParcelReader.readString(in, field);
							break;
						case 4:
							labelText = ParcelReader.readString(in, field);
							break;
						case 5:
							color = ParcelReader.readInt(in, field);
							break;
						case 6:
							// Point.CREATOR is the platform's creator for Point, so the array
							// comes back as Point elements; the cast needs the returned array to
							// be a Point[].
							points = (Point[]) ParcelReader.readTypedArray(in, field, Point.CREATOR);
							break;
						case 7:
							// Each nested record is decoded by its own class's CREATOR; the cast
							// throws ClassCastException if that creator returns another type, and
							// an absent id leaves the field null.
							labelInfo = (LabelInfo) ParcelReader.readTypedObject(in, field, LabelInfo.CREATOR);
							break;
						case 8:
							counted = (CountedLabel) ParcelReader.readTypedObject(in, field, CountedLabel.CREATOR);
							break;
						case 9:
							pair = (KeyValuePair) ParcelReader.readTypedObject(in, field, KeyValuePair.CREATOR);
							break;
						case 10:
							pairWithInt = (StringIntPair) ParcelReader.readTypedObject(in, field, StringIntPair.CREATOR);
							break;
						case 11:
							namedValue = (NamedValue) ParcelReader.readTypedObject(in, field, NamedValue.CREATOR);
							break;
						case 12:
							coordinate = (CoordinatePair) ParcelReader.readTypedObject(in, field, CoordinatePair.CREATOR);
							break;
						case 13:
							event = (EventInfo) ParcelReader.readTypedObject(in, field, EventInfo.CREATOR);
							break;
						case 14:
							calendar = (CalendarInfo) ParcelReader.readTypedObject(in, field, CalendarInfo.CREATOR);
							break;
						case 15:
							organization = (OrganizationInfo) ParcelReader.readTypedObject(in, field, OrganizationInfo.CREATOR);
							break;
						case 16:
							// The raw byte array is stored as read, with no further decoding here.
							data = ParcelReader.readByteArray(in, field);
							break;
						case 17:
							filled = ParcelReader.readBoolean(in, field);
							break;
						case 18:
							scale = ParcelReader.readDouble(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				// All seventeen locals are copied into the new object, so any id that was not
				// present shows up as null, 0, 0.0 or false.
				ShapeDetails object = new ShapeDetails();
				object.kind = kind;
				object.name = name;
				object.data = data;
				object.labelText = labelText;
				object.color = color;
				object.points = points;
				object.filled = filled;
				object.scale = scale;
				object.labelInfo = labelInfo;
				object.counted = counted;
				object.pair = pair;
				object.pairWithInt = pairWithInt;
				object.namedValue = namedValue;
				object.coordinate = coordinate;
				object.event = event;
				object.calendar = calendar;
				object.organization = organization;
				return object;
			}
			// Ids 1 to 15 map to the constructor arguments in the same order, from id first to
			// companyContact last, so only the locals' declaration order differs.
			case 12: {
				int end = ParcelReader.readHeader(in);
				int count = 0;
				int id = 0;
				String name = null;
				String description = null;
				Point[] icon = null;
				byte[] bundle = null;
				PhoneNumber phone = null;
				EmailAddress email = null;
				PhoneEntry phoneMap = null;
				LabelEntry labelMap = null;
				PersonName person = null;
				LatLng position = null;
				AddressRange addressRange = null;
				ContainerInfo container = null;
				ContactInfo companyContact = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							id = ParcelReader.readInt(in, field);
							break;
						case 2:
							name = ParcelReader.readString(in, field);
							break;
						case 3:
							description = ParcelReader.readString(in, field);
							break;
						case 4:
							bundle = ParcelReader.readByteArray(in, field);
							break;
						case 5:
							// Read with the platform Point creator, as in the shape branch, into
							// the icon argument.
							icon = (Point[]) ParcelReader.readTypedArray(in, field, Point.CREATOR);
							break;
						case 6:
							count = ParcelReader.readInt(in, field);
							break;
						case 7:
							phone = (PhoneNumber) ParcelReader.readTypedObject(in, field, PhoneNumber.CREATOR);
							break;
						case 8:
							email = (EmailAddress) ParcelReader.readTypedObject(in, field, EmailAddress.CREATOR);
							break;
						case 9:
							// The fields named phoneMap and labelMap hold single nested records,
							// each read with its class's CREATOR.
							phoneMap = (PhoneEntry) ParcelReader.readTypedObject(in, field, PhoneEntry.CREATOR);
							break;
						case 10:
							labelMap = (LabelEntry) ParcelReader.readTypedObject(in, field, LabelEntry.CREATOR);
							break;
						case 11:
							person = (PersonName) ParcelReader.readTypedObject(in, field, PersonName.CREATOR);
							break;
						case 12:
							position = (LatLng) ParcelReader.readTypedObject(in, field, LatLng.CREATOR);
							break;
						case 13:
							// This nested record is itself decoded by the branch for type 14 if
							// AddressRange.CREATOR is a creator of this class with that type.
							addressRange = (AddressRange) ParcelReader.readTypedObject(in, field, AddressRange.CREATOR);
							break;
						case 14:
							container = (ContainerInfo) ParcelReader.readTypedObject(in, field, ContainerInfo.CREATOR);
							break;
						case 15:
							companyContact = (ContactInfo) ParcelReader.readTypedObject(in, field, ContactInfo.CREATOR);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new PlaceDetails(id, name, description, bundle, icon, count, phone, email, phoneMap, labelMap, person, position, addressRange, container, companyContact);
			}
			// Six ints at ids 1 to 6, a boolean at id 7 and a string at id 8; the constructor
			// takes them in id order, the string last.
			case 13: {
				int end = ParcelReader.readHeader(in);
				String scheme = null;
				int field2 = 0;
				int field3 = 0;
				int field4 = 0;
				int field5 = 0;
				int field6 = 0;
				int field7 = 0;
				boolean flag = false;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							field2 = ParcelReader.readInt(in, field);
							break;
						case 2:
							field3 = ParcelReader.readInt(in, field);
							break;
						case 3:
							field4 = ParcelReader.readInt(in, field);
							break;
						case 4:
							field5 = ParcelReader.readInt(in, field);
							break;
						case 5:
							field6 = ParcelReader.readInt(in, field);
							break;
						case 6:
							field7 = ParcelReader.readInt(in, field);
							break;
						case 7:
							flag = ParcelReader.readBoolean(in, field);
							break;
						case 8:
							scheme = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new RangeInfo(field2, field3, field4, field5, field6, field7, flag, scheme);
			}
			// Five strings at ids 1 to 5 and two nested records of the same class at ids 6 and 7;
			// the ids alone keep range1 and range2 apart, and either may be null.
			case 14: {
				int end = ParcelReader.readHeader(in);
				String street = null;
				String city = null;
				String region = null;
				String postalCode = null;
				String country = null;
				RangeInfo range1 = null;
				RangeInfo range2 = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							street = ParcelReader.readString(in, field);
							break;
						case 2:
							city = ParcelReader.readString(in, field);
							break;
						case 3:
							region = ParcelReader.readString(in, field);
							break;
						case 4:
							postalCode = ParcelReader.readString(in, field);
							break;
						case 5:
							country = ParcelReader.readString(in, field);
							break;
						case 6:
							range1 = (RangeInfo) ParcelReader.readTypedObject(in, field, RangeInfo.CREATOR);
							break;
						case 7:
							range2 = (RangeInfo) ParcelReader.readTypedObject(in, field, RangeInfo.CREATOR);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new AddressRange(street, city, region, postalCode, country, range1, range2);
			}
			// Mixes one nested record at id 1, two strings, two typed arrays, a string array and a
			// third typed array; the constructor takes them in id order.
			case 15: {
				int end = ParcelReader.readHeader(in);
				PostalAddress address = null;
				String name = null;
				String description = null;
				EmailAddress[] emails = null;
				PhoneNumber[] phones = null;
				String[] tags = null;
				TagList[] tagLists = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							address = (PostalAddress) ParcelReader.readTypedObject(in, field, PostalAddress.CREATOR);
							break;
						case 2:
							name = ParcelReader.readString(in, field);
							break;
						case 3:
							description = ParcelReader.readString(in, field);
							break;
						case 4:
							// Typed arrays depend on each element class's CREATOR building both
							// the elements and the array, since the result is cast to that element
							// type's array.
							emails = (EmailAddress[]) ParcelReader.readTypedArray(in, field, EmailAddress.CREATOR);
							break;
						case 5:
							phones = (PhoneNumber[]) ParcelReader.readTypedArray(in, field, PhoneNumber.CREATOR);
							break;
						case 6:
							tags = ParcelReader.readStringArray(in, field);
							break;
						case 7:
							tagLists = (TagList[]) ParcelReader.readTypedArray(in, field, TagList.CREATOR);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new ContainerInfo(address, name, description, emails, phones, tags, tagLists);
			}
			// Fourteen strings, where id n lands in value n and in constructor position n, so a
			// parcel holding only ids 1 and 14 gives a record with all middle values null.
			case 16: {
				int end = ParcelReader.readHeader(in);
				String value1 = null;
				String value2 = null;
				String value3 = null;
				String value4 = null;
				String value5 = null;
				String value6 = null;
				String value7 = null;
				String value8 = null;
				String value9 = null;
				String value10 = null;
				String value11 = null;
				String value12 = null;
				String value13 = null;
				String value14 = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							value1 = ParcelReader.readString(in, field);
							break;
						case 2:
							value2 = ParcelReader.readString(in, field);
							break;
						case 3:
							value3 = ParcelReader.readString(in, field);
							break;
						case 4:
							value4 = ParcelReader.readString(in, field);
							break;
						case 5:
							value5 = ParcelReader.readString(in, field);
							break;
						case 6:
							value6 = ParcelReader.readString(in, field);
							break;
						case 7:
							value7 = ParcelReader.readString(in, field);
							break;
						case 8:
							value8 = ParcelReader.readString(in, field);
							break;
						case 9:
							value9 = ParcelReader.readString(in, field);
							break;
						case 10:
							value10 = ParcelReader.readString(in, field);
							break;
						case 11:
							value11 = ParcelReader.readString(in, field);
							break;
						case 12:
							value12 = ParcelReader.readString(in, field);
							break;
						case 13:
							value13 = ParcelReader.readString(in, field);
							break;
						case 14:
							value14 = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new ContactInfo(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14);
			}
			// The int kind has id 1 and is the first constructor argument, ahead of the three
			// strings at ids 2 to 4.
			case 17: {
				int end = ParcelReader.readHeader(in);
				String number = null;
				String label = null;
				int kind = 0;
				String extra = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							kind = ParcelReader.readInt(in, field);
							break;
						case 2:
							number = ParcelReader.readString(in, field);
							break;
						case 3:
							label = ParcelReader.readString(in, field);
							break;
						case 4:
							extra = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new PhoneNumber(kind, number, label, extra);
			}
			// Same two doubles as the type 1 branch, but at ids 1 and 2 instead of 2 and 3.
			case 18: {
				int end = ParcelReader.readHeader(in);
				double latitude = 0.0;
				double longitude = 0.0;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							latitude = ParcelReader.readDouble(in, field);
							break;
						case 2:
							longitude = ParcelReader.readDouble(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new LatLng(latitude, longitude);
			}
			// Seven strings at ids 1 to 7 passed to the constructor in that order.
			case 19: {
				int end = ParcelReader.readHeader(in);
				String street = null;
				String locality = null;
				String region = null;
				String postCode = null;
				String country = null;
				String area = null;
				String note = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							street = ParcelReader.readString(in, field);
							break;
						case 2:
							locality = ParcelReader.readString(in, field);
							break;
						case 3:
							region = ParcelReader.readString(in, field);
							break;
						case 4:
							postCode = ParcelReader.readString(in, field);
							break;
						case 5:
							country = ParcelReader.readString(in, field);
							break;
						case 6:
							area = ParcelReader.readString(in, field);
							break;
						case 7:
							note = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new PostalAddress(street, locality, region, postCode, country, area, note);
			}
			// Kind at id 1 and the address string at id 2, passed to the constructor in that
			// order.
			case 20: {
				int end = ParcelReader.readHeader(in);
				String address = null;
				int kind = 0;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							kind = ParcelReader.readInt(in, field);
							break;
						case 2:
							address = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new EmailAddress(kind, address);
			}
			// Two strings at ids 1 and 2; the constructor gets number then label.
			case 21: {
				int end = ParcelReader.readHeader(in);
				String number = null;
				String label = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							number = ParcelReader.readString(in, field);
							break;
						case 2:
							label = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new PhoneEntry(number, label);
			}
			// Six date ints at ids 2 to 7, an all-day flag at id 8 and the zone string at id 9,
			// even though zone is declared first; fields not present stay 0, false or null.
			case 22: {
				int end = ParcelReader.readHeader(in);
				String zone = null;
				int startDay = 0;
				int startMonth = 0;
				int startYear = 0;
				int endDay = 0;
				int endMonth = 0;
				int endYear = 0;
				boolean allDay = false;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							startDay = ParcelReader.readInt(in, field);
							break;
						case 3:
							startMonth = ParcelReader.readInt(in, field);
							break;
						case 4:
							startYear = ParcelReader.readInt(in, field);
							break;
						case 5:
							endDay = ParcelReader.readInt(in, field);
							break;
						case 6:
							endMonth = ParcelReader.readInt(in, field);
							break;
						case 7:
							endYear = ParcelReader.readInt(in, field);
							break;
						case 8:
							allDay = ParcelReader.readBoolean(in, field);
							break;
						case 9:
							zone = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				TimeRange object = new TimeRange();
				object.startDay = startDay;
				object.startMonth = startMonth;
				object.startYear = startYear;
				object.endDay = endDay;
				object.endMonth = endMonth;
				object.endYear = endYear;
				object.allDay = allDay;
				object.zone = zone;
				return object;
			}
			// Two strings at ids 1 and 2 for the given and family parts.
			case 23: {
				int end = ParcelReader.readHeader(in);
				String given = null;
				String family = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							given = ParcelReader.readString(in, field);
							break;
						case 2:
							family = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new PersonName(given, family);
			}
			// The int code has id 3 but is the constructor's first argument, ahead of the label
			// and categories strings at ids 1 and 2.
			case 24: {
				int end = ParcelReader.readHeader(in);
				String label = null;
				String categories = null;
				int code = 0;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 1:
							label = ParcelReader.readString(in, field);
							break;
						case 2:
							categories = ParcelReader.readString(in, field);
							break;
						case 3:
							code = ParcelReader.readInt(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				return new LabelEntry(code, label, categories);
			}
			// Five strings at ids 2 to 6 and two nested records of one class at ids 7 and 8.
			case 25: {
				int end = ParcelReader.readHeader(in);
				String title = null;
				String description = null;
				String subtitle = null;
				String url = null;
				String location = null;
				TimeRange startTime = null;
				TimeRange endTime = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							title = ParcelReader.readString(in, field);
							break;
						case 3:
							description = ParcelReader.readString(in, field);
							break;
						case 4:
							subtitle = ParcelReader.readString(in, field);
							break;
						case 5:
							url = ParcelReader.readString(in, field);
							break;
						case 6:
							location = ParcelReader.readString(in, field);
							break;
						case 7:
							// Both time values use the same creator; id 7 ends up in the object's
							// start field and id 8 in its end field.
							startTime = (TimeRange) ParcelReader.readTypedObject(in, field, TimeRange.CREATOR);
							break;
						case 8:
							endTime = (TimeRange) ParcelReader.readTypedObject(in, field, TimeRange.CREATOR);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				EventInfo object = new EventInfo();
				object.title = title;
				object.description = description;
				object.subtitle = subtitle;
				object.url = url;
				object.location = location;
				object.start = startTime;
				object.end = endTime;
				return object;
			}
			// One nested record, two strings, two typed arrays, a string array and a third typed
			// array at ids 2 to 8.
			case 26: {
				int end = ParcelReader.readHeader(in);
				AddressInfo venue = null;
				String name = null;
				String description = null;
				CountedLabel[] counts = null;
				LabelInfo[] labels = null;
				String[] tags = null;
				StringList[] tagLists = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							venue = (AddressInfo) ParcelReader.readTypedObject(in, field, AddressInfo.CREATOR);
							break;
						case 3:
							name = ParcelReader.readString(in, field);
							break;
						case 4:
							description = ParcelReader.readString(in, field);
							break;
						case 5:
							counts = (CountedLabel[]) ParcelReader.readTypedArray(in, field, CountedLabel.CREATOR);
							break;
						case 6:
							labels = (LabelInfo[]) ParcelReader.readTypedArray(in, field, LabelInfo.CREATOR);
							break;
						case 7:
							tags = ParcelReader.readStringArray(in, field);
							break;
						case 8:
							tagLists = (StringList[]) ParcelReader.readTypedArray(in, field, StringList.CREATOR);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				CalendarInfo object = new CalendarInfo();
				object.address = venue;
				object.name = name;
				// The string read from id 4 is stored in the object's code field.
				object.code = description;
				object.counts = counts;
				object.labels = labels;
				object.tags = tags;
				// The StringList array from id 8 is stored in the lists field; when id 8 is absent
				// the field stays null.
				object.lists = tagLists;
				return object;
			}
			// Every type number outside 0 to 26 lands here and decodes a record with fourteen
			// strings at ids 2 to 15.
			default: {
				int end = ParcelReader.readHeader(in);
				String name = null;
				String department = null;
				String title = null;
				String phone = null;
				String fax = null;
				String email = null;
				String website = null;
				String street = null;
				String suite = null;
				String city = null;
				String state = null;
				String postcode = null;
				String country = null;
				String notes = null;
				while (in.dataPosition() < end) {
					int field = in.readInt();
					char fieldId = (char) field;
					switch (fieldId) {
						case 2:
							name = ParcelReader.readString(in, field);
							break;
						case 3:
							department = ParcelReader.readString(in, field);
							break;
						case 4:
							title = ParcelReader.readString(in, field);
							break;
						case 5:
							phone = ParcelReader.readString(in, field);
							break;
						case 6:
							fax = ParcelReader.readString(in, field);
							break;
						case 7:
							email = ParcelReader.readString(in, field);
							break;
						case 8:
							website = ParcelReader.readString(in, field);
							break;
						case 9:
							street = ParcelReader.readString(in, field);
							break;
						case 10:
							suite = ParcelReader.readString(in, field);
							break;
						case 11:
							city = ParcelReader.readString(in, field);
							break;
						case 12:
							state = ParcelReader.readString(in, field);
							break;
						case 13:
							postcode = ParcelReader.readString(in, field);
							break;
						case 14:
							country = ParcelReader.readString(in, field);
							break;
						case 15:
							notes = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipUnknown(in, field);
					}
				}
				ParcelReader.skipTo(in, end);
				OrganizationInfo object = new OrganizationInfo();
				object.name = name;
				object.department = department;
				object.title = title;
				object.phone = phone;
				object.fax = fax;
				object.email = email;
				// Some locals are stored under different field names: website goes to web, street
				// to address1, suite to address2 and postcode to zip.
				object.web = website;
				object.address1 = street;
				object.address2 = suite;
				object.city = city;
				object.state = state;
				object.zip = postcode;
				object.country = country;
				object.notes = notes;
				return object;
			}
		}
	}

	/**
	 * Builds an empty array whose element class matches what createFromParcel returns for the same
	 * type, which lets typed-array reads cast the result to that element array.
	 */
	@Override
	public final Object[] newArray(int size) {
		// The mapping from type number to class must stay in step with createFromParcel; a size
		// below zero makes the allocation throw NegativeArraySizeException.
		switch (this.type) {
			case 0:
				return new LabelInfo[size];
			case 1:
				return new CoordinatePair[size];
			case 2:
				return new AddressInfo[size];
			case 3:
				return new CountedLabel[size];
			case 4:
				return new KeyValuePair[size];
			case 5:
				return new NamedValue[size];
			case 6:
				return new StringIntPair[size];
			case 7:
				return new FlagState[size];
			case 8:
				return new ScheduleInfo[size];
			case 9:
				return new StringList[size];
			case 10:
				return new TagList[size];
			case 11:
				return new ShapeDetails[size];
			case 12:
				return new PlaceDetails[size];
			case 13:
				return new RangeInfo[size];
			case 14:
				return new AddressRange[size];
			case 15:
				return new ContainerInfo[size];
			case 16:
				return new ContactInfo[size];
			case 17:
				return new PhoneNumber[size];
			case 18:
				return new LatLng[size];
			case 19:
				return new PostalAddress[size];
			case 20:
				return new EmailAddress[size];
			case 21:
				return new PhoneEntry[size];
			case 22:
				return new TimeRange[size];
			case 23:
				return new PersonName[size];
			case 24:
				return new LabelEntry[size];
			case 25:
				return new EventInfo[size];
			case 26:
				return new CalendarInfo[size];
			// Matches the default branch of createFromParcel, so every out-of-range type yields an
			// OrganizationInfo array.
			default:
				return new OrganizationInfo[size];
		}
	}
}
