// Stand-in for CameraX's wrapper that hands an image reader's availability to its listener (kind 4).
package A;

import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.S_2;

public class f_2 implements I_2
{
	private final Object target;

	private final Object payload;

	public f_2(Object target, int kind, Object payload)
	{
		this.target = target;
		this.payload = payload;
	}

	@Override
	public void a(S_2 reader)
	{
		((I_2) payload).a((S_2) target);
	}
}
