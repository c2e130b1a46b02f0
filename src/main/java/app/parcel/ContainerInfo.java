/*
 * An immutable address with a name, a description, email and phone arrays, and tags. Its CREATOR
 * is a ParcelCreator of kind 15.
 */
package app.parcel;

import android.os.Parcelable;

// An address with emails, phones and tags.
public final class ContainerInfo {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(15);
	public final PostalAddress address;
	public final String name;
	public final String description;
	public final EmailAddress[] emails;
	public final PhoneNumber[] phones;
	public final String[] tags;
	public final TagList[] tagLists;

	/**
	 * The arrays are stored as given, not copied, so later changes to them show through.
	 */
	public ContainerInfo(PostalAddress address, String name, String description, EmailAddress[] emails, PhoneNumber[] phones, String[] tags, TagList[] tagLists) {
		this.address = address;
		this.name = name;
		this.description = description;
		this.emails = emails;
		this.phones = phones;
		this.tags = tags;
		this.tagLists = tagLists;
	}
}
