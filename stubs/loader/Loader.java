// Stand-in for the media library's Loader: its retry decisions.
package loader;

import load.ErrorAction;

public final class Loader
{
	public static final ErrorAction RETRY = new ErrorAction();
	public static final ErrorAction DONT_RETRY = new ErrorAction();
}
