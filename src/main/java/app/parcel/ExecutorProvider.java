package app.parcel;

import app.concurrent.InlineExecutor;
import app.executor.TaskExecutor;

/**
 * Gives the executor that runs commands on the calling thread.
 */
public final class ExecutorProvider {
	public static TaskExecutor directExecutor() {
		return new InlineExecutor(0);
	}
}
