// Stand-in for a library's value provider interface (javax.inject.Provider style).
package producer;

public interface ValueProducer {
    Object get();
}
