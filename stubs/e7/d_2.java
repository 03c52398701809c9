// Stand-in for Google Play services' GooglePlayServicesNotAvailableException.
package e7;

public class d_2 extends Exception {

    public d_2(int errorCode) {
        super("Google Play services not available: " + errorCode);
    }
}
