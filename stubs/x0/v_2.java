// Stand-in for media3's MediaItem.
package x0;

public class v_2
{
	public Object b;
}
