// Stand-in for the tasks library's handle whose references are dropped when done.
package tasks;

public class TaskHandle
{
	public Object payload;
	public Object owner;
}
