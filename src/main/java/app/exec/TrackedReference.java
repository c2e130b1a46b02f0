package app.exec;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

// A phantom reference kept in its cleaner's set until its referent is collected.
public final class TrackedReference extends PhantomReference
{
	public final Set references;
	public final Object owner;

	public TrackedReference(Object referent, ReferenceQueue queue, Set references, Object owner)
	{
		super(referent, queue);
		this.references = references;
		this.owner = owner;
		references.add(this);
	}
}
