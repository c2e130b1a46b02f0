// Stand-in for Play services' listener registration owner: it holds the registration state.
package service;

import core.RegistrationState;

public class RegistrationOwner
{
	public final RegistrationState state = new RegistrationState();
}
