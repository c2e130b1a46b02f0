// Stand-in for CameraX's ResolutionInfoInternal.
package B;

import android.graphics.Rect;
import android.util.Size;

public record h_2(Size resolution, Rect cropRect, int rotationDegrees)
{
}
