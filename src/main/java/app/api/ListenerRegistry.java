package app.api;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Creates a weakly keyed set when the class is initialized; the set is not kept.
 */
public abstract class ListenerRegistry
{
	static {
		Collections.newSetFromMap(new WeakHashMap<>());
	}
}
