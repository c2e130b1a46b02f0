// Stand-in for the media library's Loader.Loadable.
package loader;

public interface Loadable
{
}
