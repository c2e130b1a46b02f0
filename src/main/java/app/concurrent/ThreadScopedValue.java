package app.concurrent;

import util.Schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

/**
 * Thread-local whose initial value depends on {@code kind}: a handler-backed scheduler for the
 * current thread's looper (0), a zero counter (1) or a {@link Random} (otherwise).
 */
public final class ThreadScopedValue extends ThreadLocal
{
	public final int kind;
	
	public ThreadScopedValue(int kind)
	{
		this.kind = kind;
	}
	
	@Override
	public final Object initialValue()
	{
		switch (this.kind)
		{
			case 0:
			{
				HandlerScheduler scheduler = null;
				if (Looper.myLooper() == Looper.getMainLooper())
				{
					scheduler = Schedulers.mainThread();
				}
				else if (Looper.myLooper() != null)
				{
					Handler handler = new Handler(Looper.myLooper());
					scheduler = new HandlerScheduler(handler);
				}
				
				return scheduler;
			}
			case 1:
				return 0L;
			default:
				return new Random();
		}
	}
}
