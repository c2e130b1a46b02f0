/*
 * Success and error may be called from any thread, because each one posts its work through a new
 * main-looper Handler.
 */
package app.picker;

import android.os.Handler;
import android.os.Looper;
import app.tasks.TaskDispatcher;

// Hands results to its delegate on the main thread.
public class ResultHandler
{
	public final Object delegate;

	public ResultHandler(Object delegate)
	{
		this.delegate = delegate;
	}

	public void success(Object result)
	{
		new Handler(Looper.getMainLooper()).post(new TaskDispatcher(result, 5, this));
	}

	public void error(String code, String message)
	{
		// delegate must be a ResultHandler, or the cast fails on the main thread and not in the
		// caller.
		new Handler(Looper.getMainLooper()).post(() -> ((ResultHandler) delegate).error(code, message));
	}
}
