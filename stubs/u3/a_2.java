// Stand-in for Flutter's BinaryMessenger.TaskQueue.
package u3;

public interface a_2
{
}
