// Stand-in for AndroidX DataStore's Final state: the store is closed for good.
package datastore;

public final class Closed extends State {
    public Closed(Throwable finalException) {
        super(Integer.MAX_VALUE);
    }
}
