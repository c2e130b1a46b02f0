// Stand-in for a Play services API client (opaque).
package J2;

public class g_2
{
}
