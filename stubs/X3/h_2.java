// Stand-in for Flutter's EventChannel.EventSink.
package X3;

public interface h_2
{
	void success(Object event);
}
