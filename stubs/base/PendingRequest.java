// Stand-in for Play services' pending request.
package base;

public class PendingRequest
{
}
