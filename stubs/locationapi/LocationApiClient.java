// Stand-in for Play services' FusedLocationProviderClient.
package locationapi;

public class LocationApiClient
{
}
