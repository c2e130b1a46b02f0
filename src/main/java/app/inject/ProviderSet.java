package app.inject;

import app.provider.ValueProvider;
import java.util.HashSet;
import java.util.Set;

// A set of provided values, gathered from its providers when first asked for.
public final class ProviderSet
{
	public Set values;
	public final Set pending = new HashSet();

	public synchronized Set get()
	{
		if (values == null)
		{
			values = new HashSet();
			for (Object provider : pending)
			{
				values.add(((ValueProvider) provider).get());
			}
			pending.clear();
		}
		return values;
	}
}
