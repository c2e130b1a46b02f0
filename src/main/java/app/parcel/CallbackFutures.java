package app.parcel;

import app.callback.Completer;
import app.callback.CompletionFuture;
import concurrent.Resolver;

/**
 * Makes a future and hands its completer to a resolver.
 */
public final class CallbackFutures {
	/**
	 * An Exception thrown by the resolver fails the returned future instead of propagating. An
	 * Error still propagates.
	 */
	public static CompletionFuture wrap(Resolver resolver) {
		CompletionFuture future = new CompletionFuture();
		Completer completer = new Completer(future);
		try {
			resolver.attachCompleter(completer);
		} catch (Exception e) {
			completer.setException(e);
		}
		return future;
	}
}
