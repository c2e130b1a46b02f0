// Stand-in for the media library's RTSP message channel listener.
package widget;

public interface ConnectionListener
{
}
