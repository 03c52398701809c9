// Stand-in for Google Analytics for Firebase's flag table: T0 classifies trigger errors, w0 is the largest retry delay (s).
package z7;

public final class d0_2 {
    public static final c0_2 T0 = new c0_2(Boolean.TRUE);
    public static final c0_2 w0 = new c0_2(64);
}
