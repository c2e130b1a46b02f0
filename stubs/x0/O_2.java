// Stand-in for media3's TrackGroup.
package x0;

public class O_2
{
}
