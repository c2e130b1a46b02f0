/*
 * Robolectric tests of HandlerScheduler's DelayedTask on the main looper: a task runs only once
 * the looper's clock reaches its delay, its result or thrown exception reaches get, and cancel
 * removes its posted callback.
 */
package app.concurrent;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest
{
	private final HandlerScheduler main = new HandlerScheduler(new Handler(Looper.getMainLooper()));

	@Test
	public void runsAtItsTime() throws Exception
	{
		DelayedTask task = main.schedule(() -> "v", 100, MILLISECONDS);
		DelayedTask later = main.schedule(() -> { throw new IOException(); }, 200, MILLISECONDS);
		assertTrue(task.compareTo(later) < 0);
		// The two delays are read a moment apart, so the 100 ms gap is allowed 1 ms of slack.
		assertEquals(100, later.getDelay(MILLISECONDS) - task.getDelay(MILLISECONDS), 1);
		// 99 ms is one short of the 100 ms delay; the extra 1 ms below makes the task run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
		assertFalse(task.isDone());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("v", task.get());
		assertFalse(later.isDone());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		try
		{
			// The IOException thrown at 200 ms is expected from get wrapped in an
			// ExecutionException.
			later.get(1, MILLISECONDS);
			fail();
		}
		catch (ExecutionException e)
		{
			assertTrue(e.getCause() instanceof IOException);
		}
	}

	@Test
	public void cancelUnposts()
	{
		int[] runs = {0};
		DelayedTask task = main.schedule(() -> ++runs[0], 10, MILLISECONDS);
		assertTrue(main.handler.hasCallbacks(task));
		assertTrue(task.cancel(true));
		assertTrue(task.isCancelled());
		assertFalse(main.handler.hasCallbacks(task));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		assertEquals(0, runs[0]);
	}
}
