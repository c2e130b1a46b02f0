/*
 * Defers one logging call: the constructor captures a logger with an event, type and name, and run
 * passes those three to the logger on whichever thread executes it.
 */
package app.picker;

import app.events.Event;
import app.parcel.EventLogger;
import app.parcel.EventType;

// Hands an event to its logger on the worker thread.
public final class LogTask implements Runnable
{
	private final EventLogger logger;
	
	private final Event event;
	
	private final EventType type;
	
	private final String name;
	
	public LogTask(final EventLogger logger, final Event event, final EventType type, final String name, final int kind)
	{
		this.logger = logger;
		this.event = event;
		this.type = type;
		this.name = name;
	}
	
	@Override
	public void run()
	{
		logger.log(event, type, name);
	}
}
