// Stand-in for AndroidX DataStore's State: a data-store state with the version it was read at.
package datastore;

public abstract class State {
    public final int a;

    protected State(int a) {
        this.a = a;
    }
}
