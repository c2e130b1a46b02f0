// Stand-in for Play services' Feature: a named feature of a remote API.
package common;

public final class ApiFeature
{
	public final String name;

	public ApiFeature(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
