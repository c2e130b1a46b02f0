// Stand-in for a CameraX class buildResult creates (opaque).
package B;

public class k0_2
{
	public k0_2(int kind, byte flags)
	{
	}
}
