// Stand-in for the futures library's list future: it keeps the completer it is given.
package futures;

import app.callback.Completer;

public class ListFuture
{
	public Completer completer;
}
