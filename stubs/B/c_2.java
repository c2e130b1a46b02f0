// Stand-in for CameraX's wrapped ImageReaderProxy.
package B;

import androidx.camera.core.impl.S_2;

public interface c_2 extends S_2
{
}
