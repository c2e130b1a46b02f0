/*
 * Checks which thread each executor variant runs a task on and when it runs. runOn submits a task
 * that completes a future with the current thread and waits at most five seconds. A variant that
 * never runs the task therefore fails with a timeout instead of hanging the suite.
 */
package app.concurrent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest
{
	private static Thread runOn(java.util.concurrent.Executor executor) throws Exception
	{
		CompletableFuture<Thread> ran = new CompletableFuture<>();
		executor.execute(() -> ran.complete(Thread.currentThread()));
		return ran.get(5, TimeUnit.SECONDS);
	}

	@Test
	public void inlineExecutor() throws Exception
	{
		// Modes 0 and 1 run the task inline on the caller's thread, and mode 2 hands it to a
		// different thread.
		assertSame(Thread.currentThread(), runOn(new InlineExecutor(0)));
		assertSame(Thread.currentThread(), runOn(new InlineExecutor(1)));
		assertNotSame(Thread.currentThread(), runOn(new InlineExecutor(2)));
	}

	@Test
	public void postingExecutor() throws Exception
	{
		// Mode 0 runs on another thread.
		assertNotSame(Thread.currentThread(), runOn(new PostingExecutor(0)));
		boolean[] ran = new boolean[2];
		// Mode 2 and the Looper constructor both post to the main looper, so neither task has run
		// before the looper is idled.
		new PostingExecutor(2).execute(() -> ran[0] = true);
		new PostingExecutor(Looper.getMainLooper()).execute(() -> ran[1] = true);
		assertFalse(ran[0] || ran[1]);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ran[0] && ran[1]);
	}

	@Test
	public void serviceExecutor() throws Exception
	{
		// The default constructor runs tasks on a thread named "ServiceExecutor". The second form
		// uses the executor passed in.
		assertEquals("ServiceExecutor", runOn(new ServiceExecutor()).getName());
		assertNotSame(Thread.currentThread(), runOn(new ServiceExecutor(Executors.newSingleThreadExecutor())));
	}

	@Test
	public void taskCallable() throws Exception
	{
		boolean[] ran = new boolean[1];
		// Mode 0 runs the wrapped Runnable and returns null.
		assertNull(new TaskCallable((Runnable) () -> ran[0] = true, 0).call());
		assertTrue(ran[0]);
		models.Query query = new models.Query();
		query.value = "q";
		util.Job job = new util.Job();
		job.value = 2;
		work.Operation operation = new work.Operation();
		operation.value = 3L;
		// Modes 1, 2 and 5 each return the value field of their model type unchanged.
		assertEquals("q", new TaskCallable(query, 1).call());
		assertEquals(2, new TaskCallable(job, 2).call());
		assertEquals(3L, new TaskCallable(operation, 5).call());
	}

	@Test
	public void threadScopedValue() throws Exception
	{
		// Mode 0 returns a HandlerScheduler bound to the current thread's looper, here the main
		// looper.
		HandlerScheduler main = (HandlerScheduler) new ThreadScopedValue(0).get();
		assertSame(Looper.getMainLooper(), main.handler.getLooper());
		// Mode 1 yields 0L and mode 2 yields a Random.
		assertEquals(0L, new ThreadScopedValue(1).get());
		assertTrue(new ThreadScopedValue(2).get() instanceof Random);
		CompletableFuture<Object> none = new CompletableFuture<>();
		new Thread(() -> none.complete(new ThreadScopedValue(0).get())).start();
		// On a plain thread with no looper, mode 0 yields null.
		assertNull(none.get(5, TimeUnit.SECONDS));
		HandlerThread thread = new HandlerThread("t");
		thread.start();
		CompletableFuture<Object> other = new CompletableFuture<>();
		new android.os.Handler(thread.getLooper()).post(() -> other.complete(new ThreadScopedValue(0).get()));
		// On a HandlerThread, mode 0 binds to that thread's own looper.
		assertSame(thread.getLooper(), ((HandlerScheduler) other.get(5, TimeUnit.SECONDS)).handler.getLooper());
		// Stops the HandlerThread so it does not outlive the test.
		thread.quit();
	}
}
