// Stand-in for Play services' listener registration record.
package core;

public class RegistrationState
{
	public boolean active;
	public Object holder;
	public Object client;
}
