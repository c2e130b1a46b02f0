// Stand-in for the media library's audio EventDispatcher: a handler and the listener it serves.
package audio;

import android.os.Handler;

public class AudioEventDispatcher
{
	public final Handler handler;
	public final AudioEventListener listener;

	public AudioEventDispatcher(Handler handler, AudioEventListener listener)
	{
		this.handler = handler;
		this.listener = listener;
	}
}
