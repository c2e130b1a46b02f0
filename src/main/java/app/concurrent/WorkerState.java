package app.concurrent;

/**
 * State of a {@link SerialExecutor}'s worker.
 */
public enum WorkerState
{
	IDLE, QUEUING, QUEUED, RUNNING
}
