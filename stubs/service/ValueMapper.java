// Stand-in for the service library's shared value mapper.
package service;

public class ValueMapper
{
	public static ValueMapper shared = new ValueMapper();

	public Object map(Object value)
	{
		return value;
	}
}
