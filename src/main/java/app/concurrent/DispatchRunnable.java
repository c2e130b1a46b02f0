/*
 * Packs many small deferred actions into one Runnable: a constructor fixes an integer kind and a
 * target object, and run switches on kind and casts the target to the type that branch expects, so
 * a mismatched pair fails with a ClassCastException. Branches cancel a scheduled DelayedTask,
 * drain a SerialExecutor's queue, disconnect or fail API clients, and step UI work such as a
 * scroll-bar animation, auto-scrolling, menu rebuilding and pending item animations. drainQueue
 * serves kind 1 and lets one thread at a time drain the executor's queue, using state shared under
 * the queue's lock.
 */
package app.concurrent;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.v_2;
import androidx.lifecycle.C_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.ApiClient;
import appbar.PanelCallback;
import appbar.ToolbarMenuHost;
import base.Casts;
import base.PendingRequest;
import channels.ChannelHost;
import app.result.ConnectionStatus;
import app.api.SignInHandler;
import app.api.ClientHandler;
import connection.ConnectionOwner;
import app.dispatch.TypeDispatcher;
import engine.TaskQueueDispatcher;
import app.future.ObservableFuture;
import menu.MenuImpl;
import messaging.MessageDispatcher;
import playback.Controller;
import plugin.ReplyForwarder;
import recycler.FastScrollBar;
import recycler.ItemAnimatorBase;
import recycler.PendingAnimator;
import scroll.AutoScroller;
import scroll.ScrollAnimation;
import support.Logs;
import support.ScheduleResolver;
import tasks.TaskHandle;
import widget.DropDownList;

/**
 * Runnable whose action on {@code target} is selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable
{
	/**
	 * Chooses the branch in run; any value without its own case falls to the default branch, which
	 * expects a ChannelHost target.
	 */
	public final int kind;
	public final Object target;
	
	/**
	 * The owner is not stored; this form always yields kind 5 with the request as target.
	 */
	public DispatchRunnable(ConnectionOwner owner, PendingRequest request)
	{
		this.kind = 5;
		this.target = request;
	}
	
	public DispatchRunnable(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	
	public DispatchRunnable(TypeDispatcher dispatcher, int kind)
	{
		// The kind argument is ignored; this form always uses kind 13.
		this.kind = 13;
		this.target = dispatcher;
	}
	
	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 0:
			{
				ScheduleResolver resolver = (ScheduleResolver) this.target;
				// getAndSet(null) claims the completer atomically, so either this branch or
				// DelayedTask.run gets it, never both; only when this branch wins is the task's
				// posting removed from the handler.
				if (((DelayedTask) resolver.task).completer.getAndSet(null) != null)
				{
					((Handler) resolver.handler).removeCallbacks((DelayedTask) resolver.task);
				}
				break;
			}
			case 1:
			{
				try
				{
					drainQueue();
				}
				catch (Error e)
				{
					// An Error would otherwise leave the state RUNNING, and every later drainQueue
					// call would return at once without running anything; the state is reset under
					// the same lock drainQueue uses before the Error is rethrown.
					synchronized (((SerialExecutor) this.target).queue)
					{
						((SerialExecutor) this.target).state = WorkerState.IDLE;
					}
					throw e;
				}
				break;
			}
			case 2:
			{
				ClientHandler handler = (ClientHandler) this.target;
				handler.process();
				break;
			}
			case 3:
			{
				final TypeDispatcher dispatcher = (TypeDispatcher) this.target;
				
				// The dispatcher's own target must be a ClientHandler; the disconnect reason names
				// the client's runtime class.
				final ApiClient client = ((ClientHandler) dispatcher.target).client;
				client.disconnectWithReason(
						client.getClass().getName() + " disconnecting because it was signed out.");
				break;
			}
			case 4:
			{
				final SignInHandler signInHandler = (SignInHandler) this.target;
				signInHandler.connection.fail(new ConnectionStatus(4));
				break;
			}
			case 5:
			{
				throw null;
			}
			case 6:
			{
				ReplyForwarder forwarder = (ReplyForwarder) this.target;
				((ReplyForwarder) forwarder.delegate).notImplemented();
				break;
			}
			case 7:
			{
				ObservableFuture future = (ObservableFuture) this.target;
				future.cancel(true);
				break;
			}
			case 8:
			{
				TaskHandle handle = (TaskHandle) this.target;
				handle.payload = null;
				handle.owner = null;
				break;
			}
			case 9:
			{
				FastScrollBar scrollBar = (FastScrollBar) this.target;
				// Acts only in animation states 1 and 2. From state 1 the running animation is
				// cancelled first; then the animator restarts from its current value down to 0
				// over 500 ms and the state becomes 3, so a bar at 0.7 goes from 0.7 to 0 without
				// a jump.
				if (scrollBar.animationState != 1 && scrollBar.animationState != 2)
				{
					return;
				}
				if (scrollBar.animationState == 1)
				{
					scrollBar.animator.cancel();
				}
				float value = (Float) scrollBar.animator.getAnimatedValue();
				scrollBar.animationState = 3;
				scrollBar.animator.setFloatValues(value, 0.0F);
				scrollBar.animator.setDuration(500);
				scrollBar.animator.start();
				break;
			}
			case 10:
			{
				ItemAnimatorBase animator = ((RecyclerView) this.target).u0;
				if (animator != null) {
					PendingAnimator defaultItemAnimator = (PendingAnimator) animator;
					
					// The four empty flags are read before any list is cleared, because the later
					// steps test these flags rather than the lists.
					ArrayList removals = defaultItemAnimator.pendingRemovals;
					boolean noRemovals = removals.isEmpty();
					ArrayList additions = defaultItemAnimator.pendingAdditions;
					boolean noAdditions = additions.isEmpty();
					ArrayList changes = defaultItemAnimator.pendingChanges;
					boolean noChanges = changes.isEmpty();
					ArrayList moves = defaultItemAnimator.pendingMoves;
					boolean noMoves = moves.isEmpty();
					
					if (!noRemovals || !noAdditions || !noMoves || !noChanges) {
						// Any pending entry ends in an exception.
						Iterator removalIterator = removals.iterator();
						if (removalIterator.hasNext()) {
							removalIterator.next().getClass();
							throw new ClassCastException();
						}
						removals.clear();
						
						if (!noAdditions) {
							ArrayList batch = new ArrayList<>();
							batch.addAll(additions);
							ArrayList additionBatches = defaultItemAnimator.additionBatches;
							additionBatches.add(batch);
							additions.clear();
							if (!noRemovals) {
								Casts.reject(batch.get(0));
								throw null;
							}
							Iterator batchIterator = batch.iterator();
							if (batchIterator.hasNext()) {
								Casts.reject(batchIterator.next());
								throw null;
							}
							batch.clear();
							additionBatches.remove(batch);
						}
						
						if (!noChanges) {
							ArrayList batch = new ArrayList<>();
							batch.addAll(changes);
							ArrayList changeBatches = defaultItemAnimator.changeBatches;
							changeBatches.add(batch);
							changes.clear();
							if (!noRemovals) {
								Casts.reject(batch.get(0));
								throw null;
							}
							Iterator batchIterator = batch.iterator();
							if (batchIterator.hasNext()) {
								Casts.reject(batchIterator.next());
								throw null;
							}
							batch.clear();
							changeBatches.remove(batch);
						}
						
						if (!noMoves) {
							ArrayList batch = new ArrayList<>();
							batch.addAll(moves);
							ArrayList moveBatches = defaultItemAnimator.moveBatches;
							moveBatches.add(batch);
							moves.clear();
							if (!noRemovals || !noAdditions || !noChanges) {
								Math.max(!noAdditions ? defaultItemAnimator.additionDuration : 0L,
										!noChanges ? defaultItemAnimator.changeDuration : 0L);
								batch.get(0).getClass();
								throw new ClassCastException();
							}
							Iterator batchIterator = batch.iterator();
							if (batchIterator.hasNext()) {
								batchIterator.next().getClass();
								throw new ClassCastException();
							}
							batch.clear();
							moveBatches.remove(batch);
						}
					}
				}
				
				break;
			}
			case 11:
			{
				((StaggeredGridLayoutManager) this.target).J();
				break;
			}
			case 12:
			{
				Controller controller = (Controller) this.target;
				controller.refresh();
				break;
			}
			case 13:
			{
				final Object dispatchTarget = ((TypeDispatcher) this.target).target;
				break;
			}
			case 14:
			{
				r_2 dialogFragment = (r_2) this.target;
				dialogFragment.H0.onDismiss(dialogFragment.P0);
				break;
			}
			case 15:
			{
				v_2 fragment = (v_2) this.target;
				if (fragment.v0 != null) {
					fragment.b();
				}
				break;
			}
			case 16:
			{
				Q_2 fragmentManager = (Q_2) this.target;
				fragmentManager.z(true);
				break;
			}
			case 17:
			{
				C_2 liveData = (C_2) this.target;
				Object lock = liveData.a;
				
				Object pending;
				synchronized (lock) {
					pending = liveData.f;
					liveData.f = C_2.k;
				}
				
				liveData.l(pending);
				break;
			}
			case 18:
			{
				ToolbarMenuHost host = (ToolbarMenuHost) this.target;
				PanelCallback callback = host.callback;
				Menu menu = host.getMenu();
				MenuImpl menuImpl;
				if (menu instanceof MenuImpl) {
					menuImpl = (MenuImpl) menu;
				} else {
					menuImpl = null;
				}
				
				if (menuImpl != null) {
					// Item updates are paused around the clear-and-refill when the menu is a
					// MenuImpl, and the finally block resumes them even if a callback throws.
					menuImpl.pauseItemUpdates();
				}
				
				try {
					menu.clear();
					// If either the create or the prepare callback returns false, the menu is
					// cleared again, so items added during creation are dropped.
					if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
						menu.clear();
					}
				} finally {
					if (menuImpl != null) {
						menuImpl.resumeItemUpdates();
					}
				}
				
				break;
			}
			case 19:
			{
				AutoScroller autoScroller = (AutoScroller) this.target;
				// Runs only while animating; the last pass sets animating to false, which ends the
				// self-posting loop.
				if (!autoScroller.animating) {
					return;
				}
				ScrollAnimation animation = autoScroller.animation;
				if (autoScroller.needsReset) {
					// A pending reset restarts the timing: start and delta time become now,
					// stopTime -1 marks the animation as not stopping, and stopValue is set to
					// 0.5.
					autoScroller.needsReset = false;
					long startTime = animation.startTime = AnimationUtils.currentAnimationTimeMillis();
					animation.stopTime = -1L;
					animation.deltaTime = startTime;
					animation.stopValue = 0.5F;
				}
				
				// Keeps scrolling while no stop time is set, or until rampDownDuration has passed
				// after it, and only while shouldAnimate agrees.
				if ((animation.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= animation.stopTime + animation.rampDownDuration) && autoScroller.shouldAnimate()) {
					View view = autoScroller.targetView;
					// One ACTION_CANCEL event is sent to the target view on the first pass after
					// needsCancel is set, and the flag is cleared so it is not sent again.
					if (autoScroller.needsCancel) {
						autoScroller.needsCancel = false;
						long uptime = SystemClock.uptimeMillis();
						MotionEvent event = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
						view.onTouchEvent(event);
						event.recycle();
					}
					
					// A deltaTime of zero means the timing was never set up, so no elapsed time
					// can be measured.
					if (animation.deltaTime == 0L) {
						throw new RuntimeException("Cannot compute scroll delta before calling start()");
					}
					
					long now = AnimationUtils.currentAnimationTimeMillis();
					float value = animation.valueAt(now);
					long elapsed = now - animation.deltaTime;
					animation.deltaTime = now;
					// The factor 4v - 4v*v is 0 at v = 0 and v = 1 and peaks at 1 for v = 0.5; for
					// example 16 ms elapsed, v = 0.5 and targetVelocity 2 give a delta of 16 * 1 *
					// 2 = 32.
					int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animation.targetVelocity);
					autoScroller.listView.scrollListBy(delta);
					// Posting this same runnable for the next animation frame repeats the step
					// until the condition above fails.
					view.postOnAnimation(this);
					break;
				}
				
				autoScroller.animating = false;
				break;
			}
			case 20:
			{
				DropDownList list = (DropDownList) this.target;
				list.hoverResolver = null;
				list.drawableStateChanged();
				break;
			}
			case 21:
			{
				Toolbar toolbar = (Toolbar) this.target;
				toolbar.v();
				break;
			}
			default:
				{
					// Queues a new task built from the host on the host's dispatcher, which must
					// be a TaskQueueDispatcher.
					ChannelHost host = (ChannelHost) this.target;
					MessageDispatcher dispatcher = host.dispatcher;
					io.flutter.plugin.editing.h_2 task = new io.flutter.plugin.editing.h_2(host, 19);
					((TaskQueueDispatcher) dispatcher).enqueue(task);
				}
		}
	}
	
	/**
	 * Repeatedly checks for runnables to execute and then executes them.
	 */
	public void drainQueue()
	{
		SerialExecutor executor = (SerialExecutor) target;
		Runnable runnable;
		boolean interruptedDuringTask = false;
		boolean hasSetRunning = false;
		try {
			while (true) {
				synchronized (executor.queue) {
					// Choose whether this thread will run or not after acquiring the lock on first
					// iteration
					if (!hasSetRunning) {
						// The RUNNING check is made only on the first pass; if another thread is
						// already draining, this call returns without taking any runnable,
						// otherwise it claims the queue and increments runCount once per drain.
						if (executor.state == WorkerState.RUNNING) {
							// Someone is already draining the queue.
							return;
						}
						executor.runCount += 1;
						executor.state = WorkerState.RUNNING;
						hasSetRunning = true;
					}
					// Polling and setting IDLE on an empty queue happen in one hold of the lock,
					// so other threads that take the same lock see the empty queue and the IDLE
					// state together.
					runnable = (Runnable) executor.queue.poll();
					if (runnable == null) {
						executor.state = WorkerState.IDLE;
						return;
					}
				}
				// Thread.interrupted clears the flag before each runnable so one task's interrupt
				// does not reach the next; the remembered flag is restored once in the finally
				// block.
				interruptedDuringTask |= Thread.interrupted();
				try {
					// The runnable runs outside the lock; a RuntimeException is logged and the
					// loop moves on, while an Error leaves the method and reaches the catch in
					// run.
					runnable.run();
				}
				catch (RuntimeException e) {
					// Log it and keep going.
					Logs.error("SequentialExecutor", "Exception while executing runnable " + runnable,
							e);
				}
			}
		} finally {
			if (interruptedDuringTask) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
