// Stand-in for a task holding a value to map (Query).
package models;

public class Query
{
	public Object value;
}
