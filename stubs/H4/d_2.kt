// Stand-in for kotlinx.coroutines' Flow.
package H4

interface d_2<out T> {
    suspend fun p(collector: e_2<T>)
}
