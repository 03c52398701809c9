package app.dispatch

/**
 * Holds two values. As a flow it emits [first] and then [second]; as a custom-tabs launch it holds the
 * launch Intent in [first] and the start-animation Bundle (or null) in [second].
 */
class PairedHolder(@JvmField val first: Any?, @JvmField val second: Any?) : ah.f_2<Any?> {

    override suspend fun collect(collector: ah.g_2<Any?>) {
        collector.emit(first)
        collector.emit(second)
    }
}
