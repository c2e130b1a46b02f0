// Stand-in for a Flutter stream plugin's host: it stores the current event sink.
package plugin;

import channel.EventSink;

public class StreamHost
{
	public EventSink eventSink;
}
