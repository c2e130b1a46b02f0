/*
 * Tracks one activity during a recreation, recording whether that instance starts and when it is
 * destroyed. If it was destroyed without starting, a later pause of an activity with the stored
 * token and hash asks ActivityRecreation to queue a stop, at most once.
 */
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Watches the activity being recreated and queues its stop when it is paused after being destroyed.
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks
{
	public Object token;
	private Activity activity;
	private final int hashCode;
	private boolean started;
	private boolean destroyed;
	private boolean stopQueued;

	public RecreationCallbacks(Activity activity)
	{
		this.activity = activity;
		hashCode = activity.hashCode();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle state)
	{
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
		if (this.activity == activity)
		{
			started = true;
		}
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
		// This runs for every paused activity; after destroy this.activity is null, so the token
		// and hash check picks the match.
		if (destroyed && !stopQueued && !started
				&& ActivityRecreation.queueOnStopIfNecessary(token, hashCode, activity))
		{
			stopQueued = true;
			token = null;
		}
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle state)
	{
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		if (this.activity == activity)
		{
			this.activity = null;
			destroyed = true;
		}
	}
}
