// Stand-in for CameraX's Config.
package androidx.camera.core.impl;

public interface A_2
{
}
