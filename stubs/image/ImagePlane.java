// Stand-in for the camera library's image plane (ImageProxy.PlaneProxy).
package image;

import java.nio.ByteBuffer;

public interface ImagePlane
{
	int rowStride();

	int pixelStride();

	ByteBuffer buffer();
}
