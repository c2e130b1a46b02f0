/*
 * Drives ClientConnection and SignInHandler against a proxy client whose answers come from the
 * fields needs, refuse and scopes. The tests check the calls and result codes that reach the calls
 * log. rec answers needsAccount and getScopes from those fields without logging them and logs
 * every other call with its arguments. When refuse is set, any method whose name starts with
 * "conn" throws SecurityException.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import app.api.*;
import app.common.AccountResolution;
import app.result.ConnectionStatus;
import app.signin.SignInResponse;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import signin.SignInClient;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTasksTest {
	List<Object> calls = new ArrayList<>();
	boolean needs, refuse;
	Set scopes = Set.of("s");
	ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper()));
	ApiKey key = new ApiKey();
	/**
	 * The proxy reads needs and refuse when each call is made, so changes made later in a test
	 * still take effect.
	 */
	ClientConnection connection = new ClientConnection(manager, key, rec(ApiClient.class));

	<T> T rec(Class<T> c) {
		return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c}, (p, method, a) -> {
			String n = method.getName();
			if (n.equals("needsAccount")) return needs;
			if (n.equals("getScopes")) return scopes;
			calls.add(a == null ? n : n + Arrays.asList(a));
			if (refuse && n.startsWith("conn")) throw new SecurityException();
			return null;
		}));
	}

	void bind(int code) {
		// A fresh ClientHandler for each bind reports result codes into the log. Idling afterwards
		// runs the work that the binding status posted.
		manager.clients.put(key, new ClientHandler(manager, connection.client, r -> calls.add(r.code)));
		connection.onServiceBinding(new ConnectionStatus(code));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void connectionResult() {
		bind(0);
		assertTrue(connection.ready);
		needs = true;
		connection.accountAccessor = () -> null;
		bind(0);
		needs = false;
		bind(7);
		refuse = true;
		bind(0);
		// Status 0 connects with a null account and the scopes. When an account is needed, it
		// connects with the accessor and null scopes. Status 7 is reported as result 7. A
		// SecurityException on connect leads to a disconnect with the broker message and result
		// 10.
		assertEquals(List.of("connectWithScopes[null, [s]]", "connectWithScopes[" + connection.accountAccessor + ", null]", 7,
				"connectWithScopes[null, [s]]", "disconnectWithReason[Failed to get service from broker.]", 10), calls);
	}

	@Test
	public void listenerHolder() {
		ListenerNotifier n = calls::add;
		new ListenerHolder("L", 0, Runnable::run).notifyListener(n);
		new ListenerHolder(null, 0, Runnable::run).notifyListener(n);
		// A holder with a null listener does not notify.
		assertEquals(List.of("L"), calls);
	}

	@Test
	public void signInResponse() {
		manager.clients.put(key, new ClientHandler(manager, connection.client, r -> calls.add(r.code)));
		connection.ready = true;
		Binder b = new Binder();
		SignInHandler h = new SignInHandler(manager.handler, connection, rec(SignInClient.class), scopes);
		h.onSignInComplete(new SignInResponse(new ConnectionStatus(0), new AccountResolution(new ConnectionStatus(0), b)));
		h.onSignInComplete(new SignInResponse(new ConnectionStatus(0), new AccountResolution(new ConnectionStatus(8), b)));
		h.onSignInComplete(new SignInResponse(new ConnectionStatus(0), new AccountResolution(new ConnectionStatus(0), null)));
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(b, connection.accountAccessor.asBinder());
		assertSame(scopes, connection.scopes);
		// A successful resolution with a binder stores the accessor and scopes and connects with
		// them. Resolution status 8 is reported as result 8, and a missing binder as result 4.
		// Each response ends with a finish call.
		assertEquals(List.of("connectWithScopes[" + connection.accountAccessor + ", [s]]", "finish", 8, "finish", 4, "finish"), calls);
	}
}
