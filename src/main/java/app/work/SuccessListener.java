/*
 * Callback with one method, onSuccess, which is handed a result Object.
 */
package app.work;

public interface SuccessListener
{
	void onSuccess(Object result);
}
