package app.events;

import app.parcel.EventOptions;
import app.parcel.ModelType;

// Collects the fields of a logged event.
public final class EventBuilder
{
	public ModelType modelType;
	
	public EventOptions options;
}
