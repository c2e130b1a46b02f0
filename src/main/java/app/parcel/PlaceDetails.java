/*
 * An immutable record that joins a place's id, name and data with nested parcel records. Those
 * cover phone, email, label, person, position, address range, container and company contact.
 * Unlike its parts, it declares no CREATOR.
 */
package app.parcel;

import android.graphics.Point;

// A place with its contact details.
public final class PlaceDetails {
	public final int id;
	public final String name;
	public final String description;
	public final byte[] bundle;
	public final Point[] icon;
	public final int count;
	public final PhoneNumber phone;
	public final EmailAddress email;
	public final PhoneEntry phoneMap;
	public final LabelEntry labelMap;
	public final PersonName person;
	public final LatLng position;
	public final AddressRange addressRange;
	public final ContainerInfo container;
	public final ContactInfo companyContact;

	/**
	 * Fifteen positional arguments are stored as given. The byte and Point arrays are not copied,
	 * and no argument is checked for null.
	 */
	public PlaceDetails(int id, String name, String description, byte[] bundle, Point[] icon, int count, PhoneNumber phone, EmailAddress email, PhoneEntry phoneMap, LabelEntry labelMap, PersonName person, LatLng position, AddressRange addressRange, ContainerInfo container, ContactInfo companyContact) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.bundle = bundle;
		this.icon = icon;
		this.count = count;
		this.phone = phone;
		this.email = email;
		this.phoneMap = phoneMap;
		this.labelMap = labelMap;
		this.person = person;
		this.position = position;
		this.addressRange = addressRange;
		this.container = container;
		this.companyContact = companyContact;
	}
}
