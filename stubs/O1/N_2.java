// Stand-in for RecyclerView's ViewBoundsCheck.Callback.
package O1;

import android.view.View;

public interface N_2
{
	View E(int index);

	int G();

	int o();

	int t(View view);

	int I(View view);
}
