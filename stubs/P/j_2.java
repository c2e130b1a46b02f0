// Stand-in for CallbackToFutureAdapter.Resolver.
package P;

public interface j_2<T>
{
	Object F(i<T> completer);
}
