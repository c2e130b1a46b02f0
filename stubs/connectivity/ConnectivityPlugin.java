// Stand-in for the connectivity plugin: lists a network's connection types.
package connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.adapter.TaggedAdapter;
import java.util.ArrayList;

public class ConnectivityPlugin
{
	public ConnectivityManager manager;

	public static ArrayList describeCapabilities(NetworkCapabilities capabilities)
	{
		return TaggedAdapter.getNetworkTypes(capabilities);
	}
}
