// Stand-in for the Kotlin runtime's read-only collection marker interface.
package markers;

public interface ReadOnlyMarker
{
}
