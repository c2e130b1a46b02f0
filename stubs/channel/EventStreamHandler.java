// Stand-in for Flutter's EventChannel.StreamHandler.
package channel;

public interface EventStreamHandler
{
	void onListen(Object arguments, EventSink events);

	void onCancel();
}
