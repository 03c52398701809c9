// Stand-in for a library's supplier interface: yields the source a wrapper is built on.
package supplier;

public interface ValueSupplier {
    Object get();
}
