// Stand-in for kotlinx.coroutines' FlowCollector.
package H4

fun interface e_2<in T> {
    suspend fun a(value: T)
}
