// Stand-in for AndroidX DataStore's Data state: a value read at a version.
package datastore;

public final class Value extends State {
    public Value(Object value, int version) {
        super(version);
    }
}
