// Stand-in for the media library's RTSP message channel listener.
package widget;

import java.io.IOException;

public interface ConnectionListener
{
	void onReceivingFailed(IOException error);
}
