// Stand-in for a Dagger provider of a value (library merged under bg).
package bg;

public interface a_2<T> {
    T get();
}
