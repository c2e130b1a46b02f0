/*
 * A mutable record of fourteen organization contact strings, each null until set. Its CREATOR is a
 * ParcelCreator of kind 27.
 */
package app.parcel;

import android.os.Parcelable;

// An organization with its contact details.
public final class OrganizationInfo {
	public static final Parcelable.Creator CREATOR = new ParcelCreator(27);
	public String name;
	public String department;
	public String title;
	public String phone;
	public String fax;
	public String email;
	public String web;
	public String address1;
	public String address2;
	public String city;
	public String state;
	public String zip;
	public String country;
	public String notes;
}
