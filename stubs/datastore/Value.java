// Stand-in for AndroidX DataStore's Data state: a value read at a version.
package datastore;

public final class Value extends State {
    public final Object value;

    public Value(Object value, int version) {
        super(version);
        this.value = value;
    }
}
