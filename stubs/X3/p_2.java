// Stand-in for Flutter's MethodChannel.Result.
package X3;

public interface p_2
{
	void success(Object result);

	void error(String code, String message, Object details);
}
