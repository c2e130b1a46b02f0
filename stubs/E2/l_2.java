// Stand-in for a Play services API type paired with E2.h_2 (opaque).
package E2;

public interface l_2
{
}
