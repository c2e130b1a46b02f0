package app.scheduler;

// Runs blocks of work somewhere.
public interface Dispatcher
{
	void dispatch(Object context, Runnable block);
}
