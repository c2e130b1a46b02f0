/*
 * Uses reflection on Activity's mToken and mMainThread fields and on ActivityThread's
 * performStopActivity, each looked up once at class load and left null if the lookup fails.
 * recreate registers a RecreationCallbacks, whose pause handler calls queueOnStopIfNecessary to
 * post TaskDispatcher case 10.
 */
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import app.tasks.TaskDispatcher;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Recreates an activity and has the activity thread stop the old instance when it was not stopped.
public final class ActivityRecreation
{
	static final Handler mainHandler = new Handler(Looper.getMainLooper());
	static final Field tokenField = field("mToken");
	static final Field mainThreadField = field("mMainThread");
	public static Method performStopWithReason = performStop(IBinder.class, boolean.class, String.class);
	public static Method performStop = performStop(IBinder.class, boolean.class);

	private static Field field(String name)
	{
		try
		{
			Field field = Activity.class.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	private static Method performStop(Class<?>... types)
	{
		try
		{
			Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", types);
			method.setAccessible(true);
			return method;
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	public static boolean recreate(Activity activity)
	{
		if (performStopWithReason == null && performStop == null)
		{
			return false;
		}
		try
		{
			// A failed field lookup leaves null here; the get then throws, and the catch returns
			// false.
			Object token = tokenField.get(activity);
			if (token == null || mainThreadField.get(activity) == null)
			{
				return false;
			}
			Application application = activity.getApplication();
			RecreationCallbacks callbacks = new RecreationCallbacks(activity);
			application.registerActivityLifecycleCallbacks(callbacks);
			// It goes to the same handler and is posted earlier, so case 8 runs before case 9.
			mainHandler.post(new TaskDispatcher(callbacks, 8, token));
			try
			{
				activity.recreate();
				return true;
			}
			finally
			{
				// It sits in finally so case 9 is queued even when recreate throws; that throw
				// still ends in false.
				mainHandler.post(new TaskDispatcher(application, 9, callbacks));
			}
		}
		catch (Throwable e)
		{
			return false;
		}
	}

	static boolean queueOnStopIfNecessary(Object token, int hashCode, Activity activity)
	{
		try
		{
			// The token must match by reference and the hash code by value; any other paused
			// activity gets false.
			if (tokenField.get(activity) != token || activity.hashCode() != hashCode)
			{
				return false;
			}
			// Posting at the front means it runs before messages already waiting on the main
			// looper.
			mainHandler.postAtFrontOfQueue(new TaskDispatcher(mainThreadField.get(activity), 10, token));
			return true;
		}
		catch (Throwable e)
		{
			return false;
		}
	}
}
