// Stand-in for a Flutter plugin's result wrapper that forwards replies to the result it wraps.
package plugin;

public class ReplyForwarder
{
	public final Object delegate;

	public ReplyForwarder(Object delegate)
	{
		this.delegate = delegate;
	}

	public void notImplemented()
	{
		((ReplyResult) delegate).notImplemented();
	}
}
