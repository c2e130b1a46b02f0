// Stand-in for Flutter's string message codec: decodes a message as UTF-8 text.
package channel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MessageCodec
{
	public static Object decode(ByteBuffer message)
	{
		return StandardCharsets.UTF_8.decode(message).toString();
	}
}
