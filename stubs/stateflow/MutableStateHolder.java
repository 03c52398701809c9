// Stand-in for kotlinx.coroutines' MutableStateFlow: one value, read and swapped atomically (null kept as Sentinels.NULL).
package stateflow;

import java.util.Objects;

import stateflowinternal.Sentinels;

public class MutableStateHolder {
    private Object state;

    MutableStateHolder(Object initial) {
        state = initial != null ? initial : Sentinels.NULL;
    }

    public synchronized Object getValue() {
        return state == Sentinels.NULL ? null : state;
    }

    /** Sets update when the current value equals expect; true when the value is then update. */
    public synchronized boolean compareAndSet(Object expect, Object update) {
        Object expected = expect != null ? expect : Sentinels.NULL;
        Object next = update != null ? update : Sentinels.NULL;
        if (!Objects.equals(state, expected)) {
            return false;
        }
        state = next;
        return true;
    }
}
