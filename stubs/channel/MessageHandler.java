// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler.
package channel;

import java.nio.ByteBuffer;
import messaging.BinaryReply;

public interface MessageHandler
{
	void onMessage(ByteBuffer message, BinaryReply reply);
}
