// Stand-in for Play services' IStatusCallback stub.
package J2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class f_2 extends Binder implements IInterface
{
	public f_2(int kind, a3.f_2 source)
	{
	}

	@Override
	public IBinder asBinder()
	{
		return this;
	}
}
