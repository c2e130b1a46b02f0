package app.executor;

import java.util.concurrent.Executor;

/**
 * An executor that runs the listeners of tasks and futures.
 */
public interface TaskExecutor extends Executor
{
}
