// Stand-in for the runnable that hands a payload to the adapter's event sink (kind 12).
package A0;

import X3.h_2;
import app.adapter.TaggedAdapter;

public class q_2 implements Runnable
{
	private final TaggedAdapter target;

	private final Object payload;

	public q_2(Object target, int kind, Object payload)
	{
		this.target = (TaggedAdapter) target;
		this.payload = payload;
	}

	@Override
	public void run()
	{
		h_2 sink = (h_2) target.target;
		if (sink != null) {
			sink.success(payload);
		}
	}
}
