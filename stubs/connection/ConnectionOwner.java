// Stand-in for Play services' owner of a pending request.
package connection;

public class ConnectionOwner
{
}
