package app.future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future whose listeners run on their executors once it completes.
 */
public interface ObservableFuture extends Future
{
	void addListener(Runnable listener, Executor executor);
}
