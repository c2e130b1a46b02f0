// Stand-in for a task holding a value to map (Operation).
package work;

public class Operation
{
	public Object value;
}
