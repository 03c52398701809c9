// Stand-in for Google Analytics for Firebase's log-safe value wrapper.
package z7;

public final class v0_2 {
    public final Object a;

    public v0_2(Object value) {
        a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
