// Stand-in for kotlinx.coroutines' Flow as the library merged it under ah.
package ah

interface f_2<T> {
    suspend fun collect(collector: g_2<T>)
}
