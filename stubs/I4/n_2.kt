// Stand-in for kotlinx.coroutines' SafeCollector.
package I4

import H4.e_2
import kotlin.coroutines.CoroutineContext

class n_2<T>(private val collector: e_2<T>, context: CoroutineContext) : e_2<T> {
    /**
     * Forwards with no context check, unlike kotlinx.coroutines' SafeCollector, which throws on
     * emission from another context.
     */
    override suspend fun a(value: T) {
        collector.a(value)
    }

    fun m() {
    }
}
