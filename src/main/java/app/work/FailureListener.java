/*
 * Callback with one method, onFailure, which is handed an Exception.
 */
package app.work;

public interface FailureListener
{
	void onFailure(Exception exception);
}
