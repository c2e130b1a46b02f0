// Stand-in for the media library's CryptoConfig.
package crypto;

public interface CryptoSettings
{
}
