// Stand-in for kotlinx.coroutines' NullSurrogate: the marker a state flow stores for null.
package stateflowinternal;

import coroutineinternal.Sentinel;

public final class Sentinels {
    public static final Sentinel NULL = new Sentinel("NULL");

    private Sentinels() {
    }
}
