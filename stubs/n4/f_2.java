// Stand-in for Kotlin's SuspendLambda.
package n4;

import u4.p_2;

public abstract class f_2 implements p_2<Object, Object, Object>
{
}
