// Stand-in for AndroidX DataStore's ReadException state: the last read failed and will be retried.
package datastore;

public final class Loading extends State {
    public Loading(Throwable readException, int version) {
        super(version);
    }
}
