// Stand-in for Play services' connection progress callbacks of a client.
package service;

public interface ConnectionReporter
{
}
