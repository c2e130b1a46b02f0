// Stand-in for CameraX's FutureChain.
package F;

import P.i;

public class d_2<V>
{
	public i<V> P;
}
