// Stand-in for Google Analytics for Firebase's config flag: a(override) gives the override when set, else the flag's value.
package z7;

public final class c0_2 {
    public Object b;

    public c0_2(Object value) {
        b = value;
    }

    public Object a(Object override) {
        return override != null ? override : b;
    }
}
