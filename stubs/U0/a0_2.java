// Stand-in for media3's SequenceableLoader.Callback.
package U0;

public interface a0_2<T extends b0_2>
{
	void L(T source);
}
