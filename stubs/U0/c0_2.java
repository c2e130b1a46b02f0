// Stand-in for media3's MediaPeriod.Callback.
package U0;

public interface c0_2 extends a0_2<b0_2>
{
	void K(b0_2 period);
}
