// Stand-in for the concurrent library's completer resolver: it is handed the completer of a new future.
package concurrent;

import app.callback.Completer;

public interface Resolver
{
	Object attachCompleter(Completer completer) throws Exception;
}
