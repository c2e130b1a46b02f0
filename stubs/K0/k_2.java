// Stand-in for media3's HlsMediaPeriod.
package K0;

import U0.b0_2;
import U0.c0_2;
import U0.g0_2;

public class k_2 implements b0_2
{
	public final c0_2 e0;

	public int f0;

	public g0_2 g0;

	public final q_2[] h0;

	/**
	 * The wrappers are given here, but the real period builds its own sample stream wrappers when
	 * it is prepared.
	 */
	public k_2(c0_2 callback, q_2... wrappers)
	{
		this.e0 = callback;
		this.h0 = wrappers;
		this.f0 = wrappers.length;
	}
}
