// Stand-in for Flutter's BinaryMessenger.
package X3;

import java.nio.ByteBuffer;

import u3.a_2;

public interface f_2
{
	void A(String channel, ByteBuffer message);

	void j(String channel, ByteBuffer message, e_2 reply);

	void D(String channel, d_2 handler);

	/**
	 * This is abstract here, but in Flutter it defaults to rejecting a non-null task queue and
	 * otherwise uses the two-argument form.
	 */
	void P(String channel, d_2 handler, a_2 taskQueue);

	a_2 J(l_2 options);
}
