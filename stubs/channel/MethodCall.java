// Stand-in for Flutter's MethodCall: the name of the method called.
package channel;

public final class MethodCall
{
	public final String method;

	public MethodCall(String method)
	{
		this.method = method;
	}
}
