package app.picker;

import android.app.Activity;
import android.content.Intent;
import app.activity.HostActivity;
import app.tasks.TaskDispatcher;

// Turns a file picker's activity result into files, a directory path or an error for its result handler.
public final class FilePickerDelegate
{
	public final HostActivity activity;
	public final ResultHandler result;
	public String type;
	public boolean compress;
	public int quality;
	public boolean withData;

	public FilePickerDelegate(HostActivity activity, ResultHandler result)
	{
		this.activity = activity;
		this.result = result;
	}

	public void onActivityResult(int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK)
		{
			new Thread(new TaskDispatcher(data, 4, this)).start();
		}
		else
		{
			finishWithSuccess(null);
		}
	}

	public void finishWithSuccess(Object data)
	{
		result.success(data);
	}

	public void finishWithError(String code, String message)
	{
		result.error(code, message);
	}
}
