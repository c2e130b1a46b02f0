// Stand-in for Play services' sign-in client.
package signin;

import app.api.SignInHandler;

public interface SignInClient
{
	void signIn(SignInHandler callbacks);

	void finish();
}
