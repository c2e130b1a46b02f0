// Stand-in for Play services' location callback binder: ends the task with the status a call carries.
package locationapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.api.ApiException;
import app.work.TaskCompletion;
import com.google.android.gms.common.api.Status;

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

	/**
	 * Every transaction code is handled and answered true, unlike Binder's default, which returns
	 * false for unknown codes.
	 */
	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	{
		data.readInt();
		Status status = new Status(data.readInt(), data.readString());
		if (status.O > 0)
		{
			completion.task.setException(new ApiException(status));
		}
		else
		{
			completion.complete(null);
		}
		return true;
	}
}
