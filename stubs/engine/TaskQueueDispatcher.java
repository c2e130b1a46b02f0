// Stand-in for Flutter's DartMessenger task queue: enqueue hands it a task to run in order.
package engine;

import messaging.MessageDispatcher;

public interface TaskQueueDispatcher extends MessageDispatcher
{
	void enqueue(Object task);
}
