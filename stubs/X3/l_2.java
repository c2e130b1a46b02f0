// Stand-in for Flutter's BinaryMessenger.TaskQueueOptions.
package X3;

public class l_2
{
}
