// Stand-in for a Play services API's service proxy.
package J2;

import android.os.IBinder;

import Q2.a_2;

public class e_2 extends a_2
{
	public e_2(IBinder remote, String descriptor)
	{
		super(remote, descriptor);
	}
}
