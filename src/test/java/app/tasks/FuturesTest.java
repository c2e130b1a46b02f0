/*
 * Tests the Futures helpers with CompletionFuture inputs, which are driven by completing their
 * delegate directly. It covers reading done values, immediate futures, wrappers that do not pass
 * cancellation on, callbacks into a Completer, and transforms that chain to an inner future.
 */
package app.tasks;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import app.callback.Completer;
import app.callback.CompletionFuture;
import app.future.ObservableFuture;
import app.parcel.ExecutorProvider;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class FuturesTest {
	static CompletionFuture f() {
		return new CompletionFuture();
	}

	static Throwable cause(ObservableFuture f) {
		// Returns the cause wrapped in the ExecutionException thrown by get.
		return assertThrows(ExecutionException.class, f::get).getCause();
	}

	@Test
	public void values() throws Exception {
		CompletionFuture in = f();
		// Reading the value of a future that is not done throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> Futures.getDoneValue(in));
		in.delegate.completeOnTimeout("v", 50, MILLISECONDS);
		Thread.currentThread().interrupt();
		// The delegate completes after 50 ms while the thread is interrupted. getUninterruptibly
		// still returns the value and restores the interrupt flag, which Thread.interrupted both
		// confirms and clears.
		assertEquals("v", Futures.getUninterruptibly(in));
		assertTrue(Thread.interrupted());
		assertEquals("v", Futures.getDoneValue(in));
		// A null value maps to the shared NULL_VALUE instance.
		assertSame(ValueFuture.NULL_VALUE, Futures.immediateFuture(null));
		assertEquals("a", Futures.immediateFuture("a").get());
	}

	@Test
	public void nonCancellationPropagating() throws Exception {
		CompletionFuture in = f(), in2 = f();
		// A future that is already done is returned as is rather than wrapped.
		assertSame(ValueFuture.NULL_VALUE, Futures.nonCancellationPropagating(ValueFuture.NULL_VALUE));
		ObservableFuture w = Futures.nonCancellationPropagating(in);
		in.delegate.complete("x");
		assertEquals("x", w.get());
		assertTrue(Futures.nonCancellationPropagating(in2).cancel(true));
		// Cancelling the wrapper leaves the input uncancelled.
		assertFalse(in2.isCancelled());
	}

	@Test
	public void addCallback() throws Exception {
		CompletionFuture[] in = {f(), f(), f()};
		Completer[] c = new Completer[3];
		for (int i = 0; i < 3; i++) {
			c[i] = new Completer(f());
			// Only the third callback is registered with true. The test expects cancelling its
			// completer's future to cancel the input.
			Futures.addCallback(i == 2, in[i], c[i], ExecutorProvider.directExecutor());
		}
		in[0].delegate.complete("v");
		assertEquals("v", c[0].future.get());
		Exception e = new Exception();
		in[1].delegate.completeExceptionally(e);
		assertSame(e, cause(c[1].future));
		c[2].future.cancel(false);
		assertTrue(in[2].isCancelled());
	}

	@Test
	public void transform() throws Exception {
		Exception e = new Exception();
		CompletionFuture in = f(), out = f();
		TransformFuture t = Futures.transform(in, v -> Futures.immediateFuture(v + "!"), ExecutorProvider.directExecutor());
		TransformFuture t2 = Futures.transform(in, v -> out, ExecutorProvider.directExecutor());
		in.delegate.complete("a");
		assertEquals("a!", t.get());
		// The transform drops its input reference once it completes.
		assertNull(t.input);
		// t2 stays pending until the inner future it returned completes, and then takes that
		// future's failure.
		assertFalse(t2.isDone());
		out.delegate.completeExceptionally(e);
		assertSame(e, cause(t2));
	}
}
