// Stand-in for media3's SequenceableLoader.
package U0;

public interface b0_2
{
}
