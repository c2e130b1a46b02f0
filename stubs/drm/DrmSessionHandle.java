// Stand-in for the media library's DRM session error.
package drm;

public class DrmSessionHandle
{
}
