// Stand-in for the media library's audio event runnable: hands an audio sink error to the listener.
package audio;

public class AudioEventRunnable implements Runnable
{
	private final AudioEventDispatcher dispatcher;
	private final Exception error;

	public AudioEventRunnable(AudioEventDispatcher dispatcher, Exception error, int kind)
	{
		this.dispatcher = dispatcher;
		this.error = error;
	}

	@Override
	public void run()
	{
		dispatcher.listener.onAudioSinkError(error);
	}
}
