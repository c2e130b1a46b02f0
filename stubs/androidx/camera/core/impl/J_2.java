// Stand-in for CameraX's ReadableConfig.
package androidx.camera.core.impl;

public interface J_2
{
	A_2 s();
}
