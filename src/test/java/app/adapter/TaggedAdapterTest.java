/*
 * Robolectric tests of TaggedAdapter, whose constructors take very different targets. Most tests
 * wrap a proxy built by rec, so the shared log records each call that reaches the target and args
 * keeps the last call's arguments. The tests then compare the log and the return values with fixed
 * expectations. Others check header building, network type names, a receiver's result codes,
 * layout arithmetic and a binder call.
 */
package app.adapter;

import static org.junit.Assert.*;
import static android.net.NetworkCapabilities.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver.PendingResult;
import android.graphics.Rect;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.I_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedAdapterTest {
	List<Object> log = new ArrayList<>();
	Object[] args;

	/**
	 * Builds a dynamic proxy of interface c that appends each method name and its argument list to
	 * log and stores the arguments in args; int methods return 7, others return ret when it is an
	 * instance of the return type and null otherwise.
	 */
	@SuppressWarnings("unchecked")
	<T> T rec(Class<T> c, Object ret) {
		return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, (p, m, a) -> {
			log.add(m.getName() + (a == null ? "" : Arrays.asList(a)));
			args = a;
			Class<?> t = m.getReturnType();
			return t == int.class ? 7 : t.isInstance(ret) ? ret : null;
		});
	}

	@Test
	public void rtspHeaders() {
		TaggedAdapter a = new TaggedAdapter(1, "ua", "s");
		// "cseq:2" is expected as a second CSeq value after the constructor's 1, with header names
		// keeping the case given; "bad" has no colon and does not appear, and a null session
		// leaves out Session.
		a.addHeaders(List.of("content-type: text", "cseq:2", "bad"));
		assertEquals("{User-Agent=[ua], CSeq=[1, 2], Session=[s], content-type=[text]}", a.newBuilder().a.toString());
		assertEquals("{User-Agent=[ua], CSeq=[1]}", new TaggedAdapter(1, "ua", null).newBuilder().a.toString());
	}

	List<String> types(boolean net, int... t) {
		NetworkCapabilities.Builder b = new NetworkCapabilities.Builder();
		for (int i : t) b.addTransportType(i);
		if (!net) b.removeCapability(NET_CAPABILITY_INTERNET);
		else b.addCapability(NET_CAPABILITY_INTERNET);
		return TaggedAdapter.getNetworkTypes(b.build());
	}

	@Test
	public void networkTypes() {
		assertEquals(List.of("wifi"), types(true, TRANSPORT_WIFI));
		// Wi-Fi Aware is expected as wifi and cellular as mobile; LoWPAN gives other, while
		// missing internet capability or null capabilities give only none.
		assertEquals(List.of("wifi", "ethernet", "vpn", "mobile", "bluetooth"), types(true, TRANSPORT_WIFI_AWARE, TRANSPORT_ETHERNET, TRANSPORT_VPN, TRANSPORT_CELLULAR, TRANSPORT_BLUETOOTH));
		assertEquals(List.of("other"), types(true, TRANSPORT_LOWPAN));
		assertEquals(List.of("none"), types(false, TRANSPORT_WIFI));
		assertEquals(List.of("none"), TaggedAdapter.getNetworkTypes(null));
	}

	@Test
	public void countRows() {
		assertEquals(2, TaggedAdapter.countRows(5, 2));
		assertEquals(3, TaggedAdapter.countRows(2, 0));
	}

	@Test
	public void profileInstaller() {
		ProfileInstallReceiver r = new ProfileInstallReceiver();
		r.setPendingResult(new PendingResult(0, null, null, 0, true, false, null, 0, 0));
		TaggedAdapter a = new TaggedAdapter(r, 0);
		// The receiver's result code is expected to follow each code passed, and the
		// ProfileInstaller log to hold three messages, the second carrying the IOException.
		a.l(1, null);
		assertEquals(1, r.getResultCode());
		IOException e = new IOException();
		a.l(7, e);
		assertEquals(7, r.getResultCode());
		a.B();
		List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("ProfileInstaller");
		assertEquals("RESULT_INSTALL_SUCCESS", l.get(0).msg);
		assertEquals("RESULT_IO_EXCEPTION", l.get(1).msg);
		assertSame(e, l.get(1).throwable);
		assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", l.get(2).msg);
	}

	@Test
	public void imageReader() {
		TaggedAdapter a = new TaggedAdapter(rec(B.c_2.class, null), 0);
		assertNull(a.acquireLatestImage());
		assertNull(a.M());
		// Every int method of the proxy returns 7, so three such calls sum to 21.
		assertEquals(21, a.r() + a.H() + a.getHeight());
		assertEquals(7, a.getWidth());
		assertNull(a.getSurface());
		a.close();
		a.y();
		List<Object> seen = new ArrayList<>();
		a.Q(seen::add, null);
		((I_2) args[0]).a(null);
		assertEquals(List.of(a), seen);
		assertEquals("[acquireLatestImage, M, r, H, getHeight, getWidth, getSurface, close, y]", log.subList(0, 9).toString());
		B.W_2 img = rec(B.W_2.class, null);
		a = new TaggedAdapter(rec(B.c_2.class, img), 0);
		// With a proxy that returns an image, this IllegalStateException message is expected.
		assertEquals("Pending request should not be null", assertThrows(IllegalStateException.class, a::acquireLatestImage).getMessage());
		A_2 cfg = new A_2() {};
		assertSame(cfg, new TaggedAdapter(cfg, 0).s());
	}

	@Test
	public void completers() throws Exception {
		F.d_2<Object> f = new F.d_2<>();
		P.i<Object> c = new P.i<>();
		TaggedAdapter a = new TaggedAdapter(f, 0);
		assertEquals("FutureChain[" + f + "]", a.F(c));
		assertSame(c, f.P);
		assertThrows(IllegalStateException.class, () -> a.F(c));
		// Kind 9 is expected to complete the completer's future with the value given, or
		// exceptionally with the exception given.
		new TaggedAdapter(c, 9).c("r");
		assertEquals("r", c.future.get());
		P.i<Object> d = new P.i<>();
		new TaggedAdapter(d, 9).x(new IOException());
		assertTrue(d.future.isCompletedExceptionally());
		new TaggedAdapter(rec(B.W_2.class, null), 4).x(new IOException());
		// With kind 4 the only call expected on the proxy is close.
		assertEquals(List.of("close"), log);
	}

	@Test
	public void databaseResult() {
		TaggedAdapter a = new TaggedAdapter(rec(X3.p_2.class, null), 0);
		a.z("m", new HashMap<>());
		a.v("ok");
		// The log expects an error call with code sqlite_error, the message and the map, then a
		// success call with ok.
		assertEquals(List.of("error[sqlite_error, m, {}]", "success[ok]"), log);
	}

	@Test
	public void flow() {
		n4.f_2 block = new n4.f_2() {
			public Object invoke(Object r, Object k) {
				log.add(r.getClass().getName());
				return ((H4.e_2<Object>) r).a("v", (Continuation<Unit>) k);
			}
		};
		H4.e_2<Object> out = (v, k) -> log.add(v) ? Unit.INSTANCE : null;
		new TaggedAdapter(block).p(out, new Continuation<Unit>() {
			public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
			public void resumeWith(Object o) {}
		});
		// The block is expected to receive an I4.n_2 rather than out itself, yet the "v" it emits
		// still reaches out.
		assertEquals(List.of("I4.n_2", "v"), log);
	}

	@Test
	public void messenger() {
		u3.a_2 q = new u3.a_2() {};
		TaggedAdapter a = new TaggedAdapter(rec(P3.j_2.class, q), 0);
		ByteBuffer b = ByteBuffer.allocate(1);
		X3.d_2 h = new X3.d_2() {};
		X3.e_2 r = new X3.e_2() {};
		a.A("c", b);
		a.D("c", h);
		a.j("c", b, r);
		a.P("c", h, q);
		assertSame(q, a.J(null));
		// The expected log shows j and P first with null third arguments, then with r and q; J
		// returns q because q fits its return type.
		assertEquals(List.of("j[c, " + b + ", null]", "P[c, " + h + ", null]", "j[c, " + b + ", " + r + "]", "P[c, " + h + ", " + q + "]", "J[null]"), log);
	}

	@Test
	public void mediaPeriod() {
		x0.O_2 g1 = new x0.O_2(), g2 = new x0.O_2(), g3 = new x0.O_2();
		K0.q_2 w1 = new K0.q_2(new U0.g0_2(g1)), w2 = new K0.q_2(new U0.g0_2(g2, g3));
		K0.k_2 p = new K0.k_2(rec(U0.c0_2.class, null), w1, w2);
		TaggedAdapter a = new TaggedAdapter(p, 0);
		a.L(w1);
		a.onChildPrepared();
		// g0 is expected to stay null after one onChildPrepared and to hold the three groups of w1
		// and w2 in order after the second.
		assertNull(p.g0);
		a.onChildPrepared();
		assertEquals(List.of(g1, g2, g3), List.of(p.g0.a(0), p.g0.a(1), p.g0.a(2)));
		assertEquals(3, p.g0.a);
		assertEquals(List.of("L[" + p + "]", "K[" + p + "]"), log);
	}

	@Test
	public void horizontalBounds() {
		FrameLayout g = new FrameLayout(RuntimeEnvironment.getApplication());
		g.setPadding(3, 0, 5, 0);
		View v = new View(g.getContext());
		g.addView(v);
		O1.v_2 lp = new O1.v_2(0, 0);
		lp.a.set(2, 0, 4, 0);
		lp.leftMargin = 1;
		lp.rightMargin = 3;
		v.setLayoutParams(lp);
		v.layout(10, 0, 30, 10);
		O1.u_2 m = new O1.u_2(g);
		m.f = 100;
		TaggedAdapter a = new TaggedAdapter(m, 0);
		// 7 is the view's left 10 less lp.a's left 2 and leftMargin 1; 37 is its right 30 plus
		// lp.a's right 4 and rightMargin 3; 95 is m.f 100 less right padding 5.
		assertEquals(7, a.t(v));
		assertEquals(37, a.I(v));
		assertSame(v, a.E(0));
		assertEquals(3, a.G());
		assertEquals(95, a.o());
	}

	@Test
	public void remoteCall() throws Exception {
		Binder remote = new Binder() {
			protected boolean onTransact(int code, Parcel d, Parcel r, int fl) {
				d.enforceInterface("svc");
				log.add(code + " " + fl + " " + (d.readStrongBinder() instanceof J2.f_2) + d.readInt() + d.readInt());
				return true;
			}
		};
		J2.a_2 req = new J2.a_2() {
			public int describeContents() { return 0; }
			public void writeToParcel(Parcel p, int f) { p.writeInt(42); }
		};
		new TaggedAdapter(new J2.g_2(), req).N(new J2.h_2(new J2.e_2(remote, "svc")), new a3.f_2());
		// The line reads code 1, flags 1, a J2.f_2 binder, then an int 1 before the request's own
		// 42.
		assertEquals(List.of("1 1 true142"), log);
	}

	@Test
	public void eventsAndKind5() {
		TaggedAdapter a = new TaggedAdapter(0);
		a.n(null, log::add);
		a.postOnMainThread(Map.of("k", 1));
		// Nothing is expected before the main looper idles; after u, a later post is expected not
		// to reach the listener.
		assertTrue(log.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(Map.of("k", 1)), log);
		a.u();
		a.postOnMainThread(Map.of());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, log.size());
		Size s = new Size(4, 3);
		TaggedAdapter r = new TaggedAdapter(s, new Rect(0, 0, 4, 3), 90);
		assertTrue(r.equals(new TaggedAdapter(s, new Rect(0, 0, 4, 3), 90).target));
		// Equality is expected to depend on the rotation, with hashCode and toString matching
		// those of target.
		assertFalse(r.equals(new TaggedAdapter(s, new Rect(0, 0, 4, 3), 0).target));
		assertEquals(r.target.hashCode(), r.hashCode());
		assertEquals(r.target.toString(), r.toString());
		x0.v_2 item = new x0.v_2();
		item.b = "drm";
		assertSame(J0.i.a, a.chainResult(item));
	}
}
