// Stand-in for CameraX's ImageReaderProxy.
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

import B.W_2;

public interface S_2
{
	W_2 acquireLatestImage();

	W_2 M();

	void close();

	int getHeight();

	int getWidth();

	int r();

	int H();

	Surface getSurface();

	void Q(I_2 listener, Executor executor);

	void y();
}
