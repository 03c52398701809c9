// Stand-in for a Dagger provider of a value (library merged under rb).
package rb;

public interface c_2<T> {
    T get();
}
