// Stand-in for Play services' RemoteCall: runs a call on a client and completes a task.
package gmsapi;

import android.os.RemoteException;

public interface RemoteInvocation
{
	void invoke(Object client, Object completion) throws RemoteException;
}
