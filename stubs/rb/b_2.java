// Stand-in for javax.inject-style Provider (Dagger's dagger.internal.Factory) as the library merged it under rb.
package rb;

public interface b_2<T> {
    T get();
}
