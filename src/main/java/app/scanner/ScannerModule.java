/*
 * Bundles a scanner engine, event logger, model flag and options with a reference count, an
 * initialized flag and a per-module SequentialRunner. close gives each call a new TaskCompletion
 * and queues its work on that runner, so closes of one module start in submission order, each on
 * the executor passed with it.
 */
package app.scanner;

import app.parcel.EventLogger;
import app.serial.SequentialRunner;
import app.tasks.TaskDispatcher;
import app.work.PendingTask;
import app.work.TaskCompletion;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// The barcode scanner's model resource; close releases one reference through its sequential runner (TaskDispatcher 22).
public final class ScannerModule
{
	/**
	 * Static, so one flag serves every module in the process.
	 */
	public static boolean closed;
	
	public final AtomicInteger refCount = new AtomicInteger();
	
	public final AtomicBoolean initialized = new AtomicBoolean();
	
	public final SequentialRunner runner = new SequentialRunner();
	
	public final ScannerEngine engine;
	
	public final EventLogger logger;
	
	public final boolean useThickModel;
	
	public final Object options;
	
	public ScannerModule(final ScannerEngine engine, final EventLogger logger, final boolean useThickModel, final Object options)
	{
		this.engine = engine;
		this.logger = logger;
		this.useThickModel = useThickModel;
		this.options = options;
	}
	
	public PendingTask close(final Executor executor)
	{
		final TaskCompletion completion = new TaskCompletion();
		runner.submit(executor, new TaskDispatcher(this, 22, completion));
		return completion.task;
	}
}
