// Stand-in for Play services' location callback binder: a call on it completes the task.
package locationapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.work.TaskCompletion;

public class LocationCallbackStub extends Binder implements IInterface
{
	private final TaskCompletion completion;

	public LocationCallbackStub(int kind, TaskCompletion completion)
	{
		this.completion = completion;
	}

	@Override
	public IBinder asBinder()
	{
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	{
		completion.complete(null);
		return true;
	}
}
