// Stand-in for the media library's Loader.Callback.
package loader;

import java.io.IOException;
import load.ErrorAction;

public interface LoadCallback
{
	void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

	void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

	ErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
