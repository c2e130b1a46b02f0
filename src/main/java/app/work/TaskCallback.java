/*
 * Callback with one method, setCanceled, taking no arguments, returning nothing.
 */
package app.work;

public interface TaskCallback
{
	void setCanceled();
}
