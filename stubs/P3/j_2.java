// Stand-in for Flutter's DartMessenger.
package P3;

import java.nio.ByteBuffer;

import X3.d_2;
import X3.e_2;
import X3.l_2;
import u3.a_2;

/**
 * Only these three members are declared, but the real DartMessenger also has BinaryMessenger's
 * other send and handler forms.
 */
public interface j_2
{
	void j(String channel, ByteBuffer message, e_2 reply);

	void P(String channel, d_2 handler, a_2 taskQueue);

	a_2 J(l_2 options);
}
