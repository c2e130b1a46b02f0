// Stand-in for Flutter's kind-switched task (a channel task, and a success continuation).
package io.flutter.plugin.editing;

import app.work.PendingTask;
import app.work.TaskCompletion;

public class h_2
{
	public h_2(Object target, int kind)
	{
	}

	public PendingTask F(Object result)
	{
		TaskCompletion completion = new TaskCompletion();
		completion.complete(result);
		return completion.task;
	}
}
