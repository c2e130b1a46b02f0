// Stand-in for the media library's MediaCodecAudioRenderer: it holds its event dispatcher.
package audio;

public class AudioRenderer
{
	public final AudioEventDispatcher eventDispatcher;

	public AudioRenderer(AudioEventDispatcher eventDispatcher)
	{
		this.eventDispatcher = eventDispatcher;
	}
}
