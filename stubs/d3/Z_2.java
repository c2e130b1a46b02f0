// Stand-in for Guava's ImmutableCollection.
package d3;

import java.util.Collection;

public interface Z_2 extends Collection<Object>
{
}
