package app.function;

// Takes a value handed over by an executor.
public interface ValueConsumer
{
	void accept(Object value);
}
