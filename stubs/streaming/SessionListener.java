// Stand-in for the media library's RTSP session listener.
package streaming;

public interface SessionListener
{
	void onSessionReady();
}
