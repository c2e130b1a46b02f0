// Stand-in for Play services' client factory held by the client registry.
package connection;

public class ClientFactory
{
}
