/*
 * Exercises DispatchRunnable, which takes a target object and an integer kind and, when run,
 * performs a kind-specific action on that target. Each test builds a target, runs it with one kind
 * and checks the side effect that follows. Results are recorded in the shared calls list, either
 * directly or through the proxy helper. Tests that post to the main looper idle it before
 * asserting, because posted messages wait there until the looper is idled.
 */
package app.concurrent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.v_2;
import androidx.lifecycle.C_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.api.*;
import app.dispatch.TypeDispatcher;
import appbar.PanelCallback;
import appbar.ToolbarMenuHost;
import channels.ChannelHost;
import engine.TaskQueueDispatcher;
import io.flutter.plugin.editing.h_2;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import menu.MenuImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import playback.Controller;
import plugin.ReplyForwarder;
import plugin.ReplyResult;
import recycler.FastScrollBar;
import recycler.PendingAnimator;
import scroll.AutoScroller;
import tasks.TaskHandle;
import widget.DropDownList;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest
{
	/**
	 * Shared log for stubs and callbacks. JUnit creates a new test instance for each test, so
	 * every test starts with an empty list.
	 */
	private final List<Object> calls = new ArrayList<>();
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds a DispatchRunnable and runs it at once on the calling thread. The object is not kept.
	 */
	private static void run(Object target, int kind)
	{
		new DispatchRunnable(target, kind).run();
	}

	private <T> T proxy(Class<T> type)
	{
		// Every call on the proxy appends the method name, followed by its first argument when
		// there is one. The handler returns the boolean from add, so only methods returning void
		// or boolean can be called without a cast failure.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> calls.add(m.getName() + (a == null ? "" : a[0]))));
	}

	@Test
	public void serialExecutorDrainsInOrder()
	{
		// Collects the drain runnables that SerialExecutor hands to its underlying executor, so
		// the test decides when the queue runs.
		List<Runnable> posted = new ArrayList<>();
		SerialExecutor serial = new SerialExecutor(posted::add);
		// Re-enters the posted drain from inside the first task. The expected order [1, 3] shows
		// that this nested run does not jump ahead to later tasks.
		serial.execute(() -> { posted.get(0).run(); calls.add(1); });
		// A throwing task must not stop the queue. It is logged under the "SequentialExecutor"
		// tag, and the task queued after it still runs.
		serial.execute(() -> { throw new IllegalStateException(); });
		serial.execute(() -> calls.add(3));
		// Three executes while the queue is idle post only one drain.
		assertEquals(1, posted.size());
		posted.get(0).run();
		assertEquals(List.of(1, 3), calls);
		// Once the queue is empty the executor returns to IDLE, so a later execute would post a
		// new drain.
		assertEquals(WorkerState.IDLE, serial.state);
		assertTrue(ShadowLog.getLogsForTag("SequentialExecutor").get(0).throwable instanceof IllegalStateException);
	}

	@Test
	public void clientKinds()
	{
		ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper()));
		ApiClient client = proxy(ApiClient.class);
		ApiKey key = new ApiKey();
		// The handler reports results through this lambda, which logs each result code.
		ClientHandler handler = new ClientHandler(manager, client, r -> calls.add(r.code));
		manager.clients.put(key, handler);
		handler.onConnected();
		new SignInHandler(manager.handler, new ClientConnection(manager, key, client), null, Set.of()).start();
		// Runs the sign-in work that start posted to the main looper before kind 3 is dispatched.
		shadowOf(Looper.getMainLooper()).idle();
		run(new TypeDispatcher(handler, 0), 3);
		// Expects result code 0, then 4, then a disconnect with the signed-out message. The
		// message contains the proxy class name because the proxy appends the first argument to
		// the method name.
		assertEquals(List.of(0, 4, "disconnectWithReason" + client.getClass().getName() + " disconnecting because it was signed out."), calls);
	}

	@Test
	public void jobKinds()
	{
		// Kind 6 on two nested ReplyForwarders must reach the innermost result and end in its
		// notImplemented call.
		run(new ReplyForwarder(new ReplyForwarder(proxy(ReplyResult.class))), 6);
		assertEquals(List.of("notImplemented"), calls);
		TaskHandle handle = new TaskHandle();
		// Both fields start non-null so the test can see kind 8 clear them.
		handle.payload = handle.owner = 1;
		run(handle, 8);
		assertNull(handle.payload);
		assertNull(handle.owner);
	}

	@Test
	public void hooks()
	{
		v_2 fragment = new v_2() { public void b() { calls.add("b"); } };
		run(fragment, 15);
		fragment.v0 = 1;
		run(fragment, 15);
		run(new Q_2() { public void z(boolean loss) { calls.add(loss); } }, 16);
		run(new StaggeredGridLayoutManager() { public void J() { calls.add("J"); } }, 11);
		run(new Controller() { public void refresh() { calls.add("refresh"); } }, 12);
		run(new Toolbar() { public void v() { calls.add("v"); } }, 21);
		C_2 data = new C_2() { public void l(Object value) { calls.add(value); } };
		data.f = "x";
		run(data, 17);
		// Kind 17 must deliver the "x" stored before the run and leave the field holding the same
		// static value that this assertion reads.
		assertSame(C_2.k, data.f);
		r_2 dialog = new r_2();
		dialog.P0 = new Dialog(context);
		dialog.H0 = calls::add;
		run(dialog, 14);
		// Entries follow the order of the run calls. Only one "b" appears although kind 15 ran
		// twice, and kind 14 ends by passing the Dialog instance to the recorder assigned just
		// before it.
		assertEquals(List.of("b", true, "J", "refresh", "v", "x", dialog.P0), calls);
	}

	@Test
	public void scrollBarHides()
	{
		FastScrollBar bar = new FastScrollBar();
		// With the default state, kind 9 does not start the animator.
		run(bar, 9);
		assertFalse(bar.animator.isStarted());
		bar.animationState = 2;
		// Starting and ending the animator puts it in a finished state before the second run.
		bar.animator.start();
		bar.animator.end();
		run(bar, 9);
		assertEquals(3, bar.animationState);
		assertEquals(500, bar.animator.getDuration());
		// Under state 2, kind 9 moves the state to 3 and restarts the animator with a 500 ms
		// duration. Its value at the start is 1.
		assertTrue(bar.animator.isStarted());
		assertEquals(1F, (Float) bar.animator.getAnimatedValue(), 0);
		RecyclerView recycler = new RecyclerView();
		recycler.u0 = new PendingAnimator();
		// Kind 10 is only checked to finish without an exception.
		run(recycler, 10);
	}

	@Test
	public void autoScrollSteps()
	{
		ListView list = new ListView(context);
		// Fifty rows in a 100 by 100 viewport make the content taller than the list, so it can
		// scroll.
		list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Collections.nCopies(50, "a")));
		list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 100, 100);
		AutoScroller scroller = new AutoScroller();
		scroller.listView = list;
		scroller.targetView = list;
		scroller.animating = scroller.needsReset = true;
		scroller.animation.targetVelocity = 1;
		// The same runnable is reused for each animation step.
		DispatchRunnable step = new DispatchRunnable(scroller, 19);
		step.run();
		// The first step has no elapsed time yet, so the list is still at the top.
		assertFalse(list.canScrollList(-1));
		// Advancing the clock by 100 ms gives the second step elapsed time, so it moves the list.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		step.run();
		assertTrue(list.canScrollList(-1));
		assertTrue(scroller.animating);
		scroller.animation.stopTime = 1;
		// A stop time of 1 and no ramp-down make the animation count as finished, so the next step
		// clears animating.
		scroller.animation.rampDownDuration = 0;
		step.run();
		assertFalse(scroller.animating);
		DropDownList drop = new DropDownList(context);
		drop.hoverResolver = 1;
		run(drop, 20);
		// Kind 20 clears hoverResolver.
		assertNull(drop.hoverResolver);
	}

	@Test
	public void menuRebuilt()
	{
		// A one-element array lets the anonymous callback read a flag that the test changes later.
		boolean[] prepare = {true};
		Menu menu = new MenuImpl(context);
		menu.add("old");
		ToolbarMenuHost host = new ToolbarMenuHost(new PanelCallback()
		{
			public boolean onCreatePanelMenu(int id, Menu m)
			{
				m.add("new");
				return true;
			}

			public boolean onPreparePanel(int id, View v, Menu m)
			{
				return prepare[0];
			}
		}, menu);
		// Kind 18 clears the old item and refills the menu through onCreatePanelMenu, leaving only
		// "new".
		run(host, 18);
		assertEquals(1, menu.size());
		assertEquals("new", menu.getItem(0).getTitle());
		prepare[0] = false;
		run(host, 18);
		// When onPreparePanel returns false, the rebuilt menu ends up empty.
		assertEquals(0, menu.size());
	}

	@Test
	public void defaultEnqueuesChannelTask()
	{
		ChannelHost host = new ChannelHost();
		host.dispatcher = (TaskQueueDispatcher) calls::add;
		run(host, 22);
		// Kind 22 must hand the dispatcher an instance of h_2.
		assertTrue(calls.get(0) instanceof h_2);
	}
}
