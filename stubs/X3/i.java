// Stand-in for Flutter's EventChannel.StreamHandler.
package X3;

public interface i
{
	void n(Object arguments, h_2 events);

	void u();
}
