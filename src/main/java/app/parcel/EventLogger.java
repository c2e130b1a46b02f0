package app.parcel;

import app.events.Event;

import android.util.Log;

// Logs ML Kit events with android.util.Log under its library name.
public final class EventLogger {
	private final String name;

	public EventLogger(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void log(final Event event, final EventType type, final String name) {
		Log.i(name, type + " " + event.modelType + " " + event.options.value);
	}
}
