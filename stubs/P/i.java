// Stand-in for CallbackToFutureAdapter.Completer.
package P;

import java.util.concurrent.CompletableFuture;

/**
 * Unlike the library's Completer, nothing here fails the future if the completer is dropped
 * without being set.
 */
public class i<T>
{
	public final CompletableFuture<T> future = new CompletableFuture<>();

	public boolean a(T value)
	{
		return future.complete(value);
	}

	public boolean b(Throwable error)
	{
		return future.completeExceptionally(error);
	}
}
