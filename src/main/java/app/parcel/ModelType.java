package app.parcel;

// The barcode model a scanner runs.
public enum ModelType {
	TYPE_THICK,
	TYPE_THIN
}
