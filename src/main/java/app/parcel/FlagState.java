package app.parcel;

// A code with an enabled flag.
public final class FlagState {
	public int code;
	public boolean enabled;
}
