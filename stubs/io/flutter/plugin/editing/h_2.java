// Stand-in for Flutter's kind-switched task (a channel task, and a success continuation).
package io.flutter.plugin.editing;

import app.work.PendingTask;
import app.work.TaskCompletion;

public class h_2
{
	public final Object target;
	public final int kind;

	public h_2(Object target, int kind)
	{
		this.target = target;
		this.kind = kind;
	}

	public PendingTask F(Object result)
	{
		TaskCompletion completion = new TaskCompletion();
		completion.complete(result);
		return completion.task;
	}
}
