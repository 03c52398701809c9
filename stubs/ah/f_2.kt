// Stand-in for kotlinx.coroutines' Flow (collect = i) as the library merged it under ah.
package ah

interface f_2<T> {
    suspend fun i(collector: g_2<T>)
}
