// Stand-in for Play services' RemoteCall.
package E2;

public interface m_2<A, R>
{
	void N(A client, R source);
}
