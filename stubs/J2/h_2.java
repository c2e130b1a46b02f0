// Stand-in for a Play services API's GmsClient.
package J2;

import com.google.android.gms.common.internal.a_2;

public class h_2 extends a_2
{
	public h_2(e_2 service)
	{
		super(service);
	}
}
