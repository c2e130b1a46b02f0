package app.parcel;

// The kinds of logged events.
public enum EventType {
	ON_DEVICE_BARCODE_CLOSE
}
