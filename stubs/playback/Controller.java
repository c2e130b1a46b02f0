// Stand-in for the media UI's player controller: refresh() updates its views.
package playback;

public abstract class Controller
{
	public abstract void refresh();
}
