// Stand-in for a Play services API request.
package J2;

import android.os.Parcelable;

public interface a_2 extends Parcelable
{
}
