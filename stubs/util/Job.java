// Stand-in for a task holding a value to map (Job).
package util;

public class Job
{
	public Object value;
}
