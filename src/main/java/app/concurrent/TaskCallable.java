/*
 * Wraps one task object so an executor can call it: kind 0 runs it as a Runnable and yields null,
 * and other kinds read its value field and return ValueMapper.shared's mapping of it.
 */
package app.concurrent;

import models.Query;

import service.ValueMapper;

import util.Job;

import work.Operation;

import java.util.concurrent.Callable;

/**
 * Runs a runnable or maps a task's value, chosen by {@code kind}.
 */
public final class TaskCallable implements Callable
{
	public final int kind;
	public final Object task;
	
	public TaskCallable(Object task, int kind)
	{
		this.kind = kind;
		this.task = task;
	}
	
	@Override
	public final Object call()
	{
		switch (this.kind)
		{
			case 0:
				((Runnable) this.task).run();
				return null;
			case 1:
				Query query = (Query) this.task;
				// Calling getClass throws NullPointerException early when the task is null.
				query.getClass();
				return ValueMapper.shared.map(query.value);
			case 2:
				Job job = (Job) this.task;
				job.getClass();
				return ValueMapper.shared.map(job.value);
			default:
				Operation operation = (Operation) this.task;
				operation.getClass();
				return ValueMapper.shared.map(operation.value);
		}
	}
}
