package app.parcel;

import app.options.OptionsBuilder;

// The options part of a logged event.
public final class EventOptions {
	public final Object value;

	public EventOptions(final OptionsBuilder builder) {
		value = builder.value;
	}
}
