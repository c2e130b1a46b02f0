package app.tasks;

import app.future.ObservableFuture;

// Turns a value into a future of another value.
public interface TransformFunction {
	ObservableFuture apply(Object input) throws Exception;
}
