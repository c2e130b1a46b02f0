package app.context;

// A context that holds nothing.
public final class EmptyContext
{
	public static final EmptyContext INSTANCE = new EmptyContext();
}
