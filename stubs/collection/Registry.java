// Stand-in for the collection library's SimpleArrayMap.
package collection;

import java.util.HashMap;

public class Registry extends HashMap<Object, Object>
{
	public Registry(int capacity)
	{
		super(capacity);
	}
}
