package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// A cache the scanner module clears when it closes.
public final class FormatCache
{
	public static final Map ENTRIES = new ConcurrentHashMap();
}
