// Stand-in for a Play services type buildResult takes (opaque).
package U2;

public class q6
{
}
