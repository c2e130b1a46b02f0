// Stand-in for the media library's Loader.LoadErrorAction.
package load;

public final class ErrorAction
{
}
