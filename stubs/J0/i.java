// Stand-in for media3's DrmSessionManager.
package J0;

public interface i
{
	i a = new i()
	{
	};
}
