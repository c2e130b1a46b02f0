/*
 * A mutable record of a shape's kind, name, color and points, with attached values that are each
 * one of the parcel record types. Every field starts as null, zero or false until set.
 */
package app.parcel;

import android.graphics.Point;

// A shape with its points and attached values.
public final class ShapeDetails {
	public int kind;
	public String name;
	public String labelText;
	public int color;
	public Point[] points;
	public LabelInfo labelInfo;
	public CountedLabel counted;
	public KeyValuePair pair;
	public StringIntPair pairWithInt;
	public NamedValue namedValue;
	public CoordinatePair coordinate;
	public EventInfo event;
	public CalendarInfo calendar;
	public OrganizationInfo organization;
	public byte[] data;
	public boolean filled;
	public double scale;
}
