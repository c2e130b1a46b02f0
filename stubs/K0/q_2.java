// Stand-in for media3's HlsSampleStreamWrapper.
package K0;

import U0.b0_2;
import U0.g0_2;

public class q_2 implements b0_2
{
	public g0_2 w0;

	/**
	 * Track groups are passed in here, but the real wrapper gets them only once preparation builds
	 * its tracks.
	 */
	public q_2(g0_2 trackGroups)
	{
		this.w0 = trackGroups;
	}

	public void a()
	{
		if (w0 == null) {
			throw new IllegalStateException();
		}
	}
}
