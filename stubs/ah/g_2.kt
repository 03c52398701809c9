// Stand-in for kotlinx.coroutines' FlowCollector as the library merged it under ah.
package ah

interface g_2<T> {
    suspend fun emit(value: T)
}
