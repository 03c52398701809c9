// Stand-in for Google Play services' GooglePlayServicesNotAvailableException.
package e7;

public class d_2 extends Exception {
}
