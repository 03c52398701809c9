// Stand-in for AndroidX's LiveData: k is the marker for "no value set yet".
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
}
