// Stand-in for an item with a position kept by a span bookkeeping array (library merged under x2).
package x2;

public class z0_2 {
    /** Position. */
    public int a;
}
