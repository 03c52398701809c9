// Stand-in for a library's value source type (what a ValueSupplier yields).
package value;

public interface ValueSource {
}
