// Stand-in for a Flutter channel owner holding its messenger.
package channels;

import messaging.MessageDispatcher;

public class ChannelHost
{
	public MessageDispatcher dispatcher;
}
