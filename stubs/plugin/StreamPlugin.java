// Stand-in for a Flutter stream plugin: its host keeps the event sink.
package plugin;

public class StreamPlugin
{
	public final StreamHost host = new StreamHost();
}
