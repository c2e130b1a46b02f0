// Stand-in for the media library's AudioRendererEventListener.
package audio;

public interface AudioEventListener
{
	void onAudioSinkError(Exception error);
}
