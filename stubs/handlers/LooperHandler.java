// Stand-in for Play services' handler bound to a looper.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler
{
	public LooperHandler(Looper looper)
	{
		super(looper);
	}

	public LooperHandler(Looper looper, int kind)
	{
		super(looper);
	}
}
