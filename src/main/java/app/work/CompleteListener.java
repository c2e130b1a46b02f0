/*
 * Callback with one method, onComplete, which is handed a PendingTask.
 */
package app.work;

public interface CompleteListener
{
	void onComplete(PendingTask task);
}
