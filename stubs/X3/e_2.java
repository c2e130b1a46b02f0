// Stand-in for Flutter's BinaryMessenger.BinaryReply.
package X3;

public interface e_2
{
}
