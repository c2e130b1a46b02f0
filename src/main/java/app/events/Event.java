package app.events;

import app.parcel.EventOptions;
import app.parcel.ModelType;

// A logged event, built from an EventBuilder.
public final class Event
{
	public final ModelType modelType;
	
	public final EventOptions options;
	
	public Event(final EventBuilder builder, final int kind)
	{
		modelType = builder.modelType;
		options = builder.options;
	}
}
