// Stand-in for a media3 DRM type buildResult names (opaque).
package J0;

public class b_2
{
}
