// Stand-in for a Play services client connected to a remote service.
package remote;

import com.google.android.gms.common.internal.a_2;

public class RemoteClient extends a_2
{
	public RemoteClient(RemoteService service)
	{
		super(service);
	}
}
