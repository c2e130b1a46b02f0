package app.tasks;

// Receives the outcome of a future.
public interface ResultFuture {
	void setResult(Object result);

	void setFailure(Throwable failure);
}
