// Stand-in for the fragment library's DialogFragment: H0 is its dismiss listener, P0 its dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class r_2
{
	public DialogInterface.OnDismissListener H0;
	public Dialog P0;
}
