// Stand-in for Flutter's MethodChannel.Result.
package channel;

public interface MethodResult
{
}
