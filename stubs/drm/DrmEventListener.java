// Stand-in for the media library's DRM session event dispatcher.
package drm;

public interface DrmEventListener
{
}
