// Stand-in for a Play services API option type (opaque).
package E2;

public interface h_2
{
}
