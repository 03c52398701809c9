// Stand-in for AndroidX DataStore's UnInitialized state: nothing read yet.
package datastore;

public final class StateUnset extends State {
    public static final StateUnset EMPTY = new StateUnset();

    private StateUnset() {
        super(-1);
    }
}
