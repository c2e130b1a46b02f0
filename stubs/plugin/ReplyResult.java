// Stand-in for Flutter's MethodChannel.Result: the reply to a method call.
package plugin;

public interface ReplyResult extends channel.MethodResult
{
	void success(Object result);

	void notImplemented();
}
