// Stand-in for kotlinx.coroutines' dropWhile collector: drops values while the predicate holds, then forwards every value.
package ah

import kotlin.jvm.internal.Ref

class s_2(
    @JvmField val a: Ref.BooleanRef,
    @JvmField val b: g_2<Any?>,
    @JvmField val c: u2.c_2
) : g_2<Any?> {
    override suspend fun emit(value: Any?) {
        if (a.element) {
            b.emit(value)
        } else if (!c.a(value)) {
            a.element = true
            b.emit(value)
        }
    }
}
