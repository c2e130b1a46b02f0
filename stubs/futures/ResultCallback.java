// Stand-in for the futures library's callback (FutureCallback).
package futures;

public interface ResultCallback
{
	void onSuccess(Object result);

	void onFailure(Throwable failure);
}
