/*
 * Covers TypeDispatcher, which implements many unrelated callback and accessor interfaces and
 * forwards each call to the object it wraps. Its behavior depends on the wrapped object's type and
 * an integer kind. Each test wraps one target and checks the interface methods that apply to it:
 * segment indexes, cue lists, image planes, future callbacks, RTSP load callbacks, layout bounds,
 * listener notification, Flutter channels, futures, binder calls, format support and audio errors.
 * The log list collects what stubs record, and idle runs queued main-looper work before
 * assertions.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.media.Image;
import android.net.*;
import android.os.*;
import android.view.View;
import android.widget.FrameLayout;
import app.api.ListenerHolder;
import app.parcel.CallbackFutures;
import app.tasks.Futures;
import app.work.TaskCompletion;
import com.google.android.gms.location.LocationResult;
import geolocator.*;
import java.io.IOException;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.ExecutionException;
import loader.Loader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import rtsp.*;

@RunWith(RobolectricTestRunner.class)
public class TypeDispatcherTest {
	List<Object> log = new ArrayList<>();

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void segmentIndexAndCues() {
		var uri = new manifest.SegmentUri();
		var d = new TypeDispatcher(uri, 0);
		// A SegmentUri behaves as a one-segment index. It has one segment, available from time 0
		// and numbered 0, and its duration equals the period duration passed in, so durationUs(3,
		// 7) gives 7. The next availability time is -Long.MAX_VALUE.
		assertArrayEquals(new long[] {1, 1, 0, 7, 0, 0, 0, -Long.MAX_VALUE}, new long[] {d.segmentCount(9), d.availableSegmentCount(9, 9), d.timeUs(5), d.durationUs(3, 7), d.segmentNum(5, 7), d.firstSegmentNum(), d.firstAvailableSegmentNum(5, 7), d.nextSegmentAvailableTimeUs(5, 7)});
		assertSame(uri, d.segmentUri(0));
		assertTrue(d.isExplicit());
		List<String> cues = List.of("cue");
		var t = new TypeDispatcher(cues, 0);
		assertEquals(1, t.eventCount());
		assertEquals(0, t.eventTime(0));
		// There is a single event at time 0, so index 1 is out of range.
		assertThrows(IllegalArgumentException.class, () -> t.eventTime(1));
		assertEquals(0, t.nextEventIndex(-1));
		// From -1 the next event is index 0. From 0 there is none left, so the result is -1.
		assertEquals(-1, t.nextEventIndex(0));
		assertSame(cues, t.cuesAt(5));
		// Any time from 0 onward returns the whole cue list. A negative time returns an empty
		// list.
		assertEquals(List.of(), t.cuesAt(-1));
	}

	@Test
	public void imagePlane() {
		var b = ByteBuffer.allocate(4);
		var d = new TypeDispatcher(new Image.Plane() {
			public int getRowStride() { return 8; }
			public int getPixelStride() { return 2; }
			public ByteBuffer getBuffer() { return b; }
		}, 0);
		// The plane's strides and buffer pass straight through.
		assertEquals(2, d.pixelStride());
		assertEquals(8, d.rowStride());
		assertSame(b, d.buffer());
	}

	@Test
	public void futureCallbacks() {
		var closing = new TypeDispatcher((core.ClosableSurface) () -> log.add("closed"), 2);
		var running = new TypeDispatcher((surface.SurfaceTask) () -> log.add("ran"), 3);
		closing.onSuccess(null);
		closing.onFailure(null);
		running.onFailure(null);
		running.onSuccess(null);
		var p = new surface.SurfaceProcessor(Runnable::run);
		var d = new TypeDispatcher(new core.ProcessorHolder(p), 0);
		surface.SurfaceOutput out = () -> log.add("out closed");
		d.onSuccess(out);
		assertEquals(List.of(out), p.outputs);
		p.released.set(true);
		d.onSuccess(out);
		d.onFailure(new IOException());
		// Each of the first two targets logs exactly once across its success and failure calls.
		// The processor's output is added while the processor is live and closed once released is
		// set. The final failure only produces the single log entry under "SurfaceProcessorNode".
		assertEquals(List.of("closed", "ran", "out closed"), log);
		assertEquals(1, ShadowLog.getLogsForTag("SurfaceProcessorNode").size());
	}

	@Test
	public void rtspPeriod() {
		var p = new RtspPeriod();
		var d = new TypeDispatcher(p, 24);
		RtpLoadable a = new RtpLoadable(new MediaTrack("rtsp://h/a")), b = new RtpLoadable(null);
		// When a load completes with no track loaders, the period retries.
		d.onLoadCompleted(a, 0, 0);
		assertTrue(p.retried);
		p.trackLoaders.addAll(List.of(new RtspTrack(a), new RtspTrack(b)));
		d.onLoadCompleted(b, 0, 0);
		assertFalse(p.trackLoaders.get(0).finished);
		// Completion marks only the finished loadable's track and sets the session mode to 1.
		assertTrue(p.trackLoaders.get(1).finished);
		assertEquals(1, p.session.mode);
		var bind = new IOException(new BindException());
		// Before preparation, an IOException caused by BindException is stored as the load error
		// and not retried.
		assertSame(Loader.DONT_RETRY, d.onLoadError(a, 0, 0, bind, 0));
		assertSame(bind, p.loadError);
		p.prepared = true;
		// After preparation the same error is retried three times, and the fourth attempt gives
		// DONT_RETRY.
		for (int i = 0; i < 3; i++) assertSame(Loader.RETRY, d.onLoadError(a, 0, 0, bind, 0));
		assertSame(Loader.DONT_RETRY, d.onLoadError(a, 0, 0, bind, 0));
		var e = new IOException();
		assertSame(Loader.DONT_RETRY, d.onLoadError(a, 0, 0, e, 0));
		// Any other IOException becomes the playback error. Its message is the track URI and its
		// cause is the original exception.
		assertEquals("rtsp://h/a", p.playbackError.getMessage());
		assertSame(e, p.playbackError.getCause());
		var c = new RtspConnection();
		c.listener = log::add;
		assertSame(Loader.DONT_RETRY, new TypeDispatcher(c, 0).onLoadError(a, 0, 0, e, 0));
		c.closed = true;
		new TypeDispatcher(c, 0).onLoadError(a, 0, 0, e, 0);
		// Of the two connection calls, exactly one forwards the error to the listener.
		assertEquals(List.of(e), log);
		d.setLoadError("m", e);
		assertEquals("m", p.loadError.getMessage());
		assertSame(e, p.loadError.getCause());
		p.retried = false;
		var t = new TransportError("t");
		d.setPendingError(t);
		// The first pending error triggers a retry. The same error a second time is kept as the
		// playback error.
		assertTrue(p.retried);
		d.setPendingError(t);
		assertSame(t, p.playbackError);
		p.prepared = false;
		p.handler = new Handler(Looper.getMainLooper());
		d.onSessionReady();
		// onSessionReady posts to the period's handler, so prepared is set only after the looper
		// is idled.
		idle();
		assertTrue(p.prepared);
	}

	@Test
	public void verticalBounds() {
		var parent = new FrameLayout(RuntimeEnvironment.getApplication());
		parent.setPadding(3, 0, 5, 0);
		var child = new View(parent.getContext());
		parent.addView(child);
		var lp = new widget.ItemLayoutParams(10, 10);
		lp.setMargins(0, 2, 0, 4);
		lp.insets.set(0, 1, 0, 6);
		child.setLayoutParams(lp);
		child.layout(0, 20, 10, 40);
		var c = new widget.LayoutController(parent);
		c.width = 100;
		var d = new TypeDispatcher(c, 0);
		assertEquals(3, d.getParentStart());
		// The parent's start is the left padding 3, and its end is width 100 minus the right
		// padding 5, giving 95.
		assertEquals(95, d.getParentEnd());
		assertEquals(17, d.getChildStart(child));
		// The child's start is top 20 minus top margin 2 minus top inset 1, giving 17. Its end is
		// bottom 40 plus bottom margin 4 plus bottom inset 6, giving 50.
		assertEquals(50, d.getChildEnd(child));
		assertSame(child, d.getChildAt(0));
	}

	@Test
	public void notifyListener() {
		var s = new GeolocationSession();
		s.positionCallback = log::add;
		s.locationListener = log::add;
		var h = new LocationCallbackHandler();
		h.manager = s;
		h.options = new LocationOptions();
		h.options.useMslAltitude = true;
		var last = new Location("b");
		new ListenerHolder(h, null, Runnable::run).notifyListener(new TypeDispatcher(new LocationResult(List.of(new Location("a"), last)), 27));
		// The last location goes to both the position callback and the location listener. With the
		// option set, it is tagged with the MSL altitude extra.
		assertEquals(List.of(last, last), log);
		assertTrue(last.getExtras().getBoolean("geolocator_use_mslAltitude"));
		log.clear();
		s.positionCallback = null;
		s.callback = "cb";
		s.client = log::add;
		s.errorCallback = log::add;
		new TypeDispatcher(new LocationResult(List.of(last)), 27).notifyListener(h);
		// With no position callback, the stored callback value goes to the client and an
		// acquisition error code goes to the error callback.
		assertEquals(List.of("cb", geoerrors.ErrorCode.errorWhileAcquiringPosition), log);
		var o = new service.RegistrationOwner();
		var key = new gmsapi.ListenerKey();
		var c = new service.ServiceConnector();
		c.registered.add(key);
		o.state.active = true;
		o.state.holder = new ListenerHolder(null, key, null);
		o.state.client = c;
		new TypeDispatcher(o, 0).notifyListener(null);
		assertFalse(o.state.active);
		// For a registration owner, notification marks the state inactive and removes the listener
		// key from the connector.
		assertTrue(c.registered.isEmpty());
	}

	@Test
	public void flutterChannels() {
		ConnectivityManager m = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// The shadowed active network reports Wi-Fi with internet access, so "check" answers
		// ["wifi"].
		shadowOf(m).setNetworkCapabilities(m.getActiveNetwork(), new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build());
		var c = new connectivity.ConnectivityPlugin();
		c.manager = m;
		var d = new TypeDispatcher(c, 0);
		var r = new plugin.ReplyResult() {
			public void success(Object o) { log.add(o); }
			public void notImplemented() { log.add("no"); }
		};
		d.onMethodCall(new channel.MethodCall("check"), r);
		d.onMethodCall(new channel.MethodCall("other"), r);
		// Methods other than "check" are answered with notImplemented.
		assertEquals(List.of(List.of("wifi"), "no"), log);
		var s = new plugin.StreamPlugin();
		var e = new TypeDispatcher(s, 0);
		var sink = new channel.EventSink() {};
		e.onListen(null, sink);
		assertSame(sink, s.host.eventSink);
		e.onCancel();
		// onListen stores the sink and onCancel clears it.
		assertNull(s.host.eventSink);
		ByteBuffer b = ByteBuffer.wrap("hi".getBytes());
		e.onMessage(b, null);
		// onMessage consumes the whole buffer.
		assertFalse(b.hasRemaining());
	}

	@Test
	public void completerAndTransform() throws Exception {
		var f = new futures.ListFuture();
		var d = new TypeDispatcher(f, 0);
		app.callback.CompletionFuture w = CallbackFutures.wrap(d);
		f.completer.set("v");
		assertEquals("v", w.get());
		ExecutionException e = assertThrows(ExecutionException.class, () -> CallbackFutures.wrap(d).get());
		// Wrapping the same dispatcher twice reuses one completer, so the second set fails with
		// "The result can only set once!".
		assertEquals("The result can only set once!", e.getCause().getMessage());
		// The transform dispatcher applies the function to the input, so 2 times 3 gives 6.
		assertEquals(6, Futures.transform(Futures.immediateFuture(2), new TypeDispatcher((function.Transform) x -> (int) x * 3, 0), Runnable::run).get());
	}

	@Test
	public void invoke() throws Exception {
		TaskCompletion t = new TaskCompletion(), u = new TaskCompletion();
		t.task.addSuccessListener(Runnable::run, v -> log.add("t done"));
		new TypeDispatcher(new request.RequestPayload("req"), 10).invoke(new remote.RemoteClient(new remote.RemoteService(new Binder() {
			protected boolean onTransact(int c, Parcel p, Parcel r, int f) {
				p.enforceInterface("rs");
				log.add(c + " " + f + " " + p.readInt() + p.readString());
				return true;
			}
		}, "rs")), t);
		new TypeDispatcher(new locationapi.LocationApiClient(), new locationapi.LocationRequestData(5)).invoke(new locationapi.LocationClient(new locationapi.LocationService(new Binder() {
			protected boolean onTransact(int c, Parcel p, Parcel r, int f) {
				p.enforceInterface("ls");
				log.add(c + " " + f + " " + (p.readStrongBinder() != null) + p.readInt() + p.readLong() + p.readStrongBinder());
				return true;
			}
		}, "ls")), u);
		// The request call sends transaction code 1 with flag 1, then an int 1 and "req", and
		// completes t. The location call sends code 2 with flag 1, then a non-null binder, int 1,
		// long 5 and a null binder.
		assertEquals(List.of("1 1 1req", "t done", "2 1 true15null"), log);
	}

	@Test
	public void supportsFormat() {
		var d = new TypeDispatcher(0);
		// The last entry is the SDK value read before the loop changes it, so the final pass puts
		// the global field back for later tests.
		for (int v : new int[] {34, 33, 25, mediacore.Platform.SDK_VERSION}) {
			mediacore.Platform.SDK_VERSION = v;
			String s = "";
			for (String m : new String[] {"image/avif", "image/heic", "image/png", "image/gif", "video/avc", null})
				s += d.supportsFormat(new media.TrackFormat(m));
			log.add(s);
		}
		// Each digit is the support value for avif, heic, png, gif, avc and null in that order. At
		// SDK 33 avif drops to 1, and at SDK 25 heic drops to 1 as well.
		assertEquals(List.of("444100", "144100", "114100", "444100"), log);
	}

	@Test
	public void audioSinkError() {
		var e = new Exception();
		new TypeDispatcher(new audio.AudioRenderer(new audio.AudioEventDispatcher(new Handler(Looper.getMainLooper()), log::add)), 0).onAudioSinkError(e);
		new TypeDispatcher(new audio.AudioRenderer(new audio.AudioEventDispatcher(null, log::add)), 0).onAudioSinkError(e);
		// With a handler, the error event is posted and waits for idle. With a null handler
		// nothing reaches the listener.
		assertTrue(log.isEmpty());
		idle();
		assertEquals(List.of(e), log);
		// Both renderers log the error under "MediaCodecAudioRenderer".
		assertEquals(2, ShadowLog.getLogsForTag("MediaCodecAudioRenderer").size());
	}
}
