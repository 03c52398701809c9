// Stand-in for a predicate function type (kotlin Function) as the library merged it under u2.
package u2;

public interface c_2 {
    boolean a(Object value);
}
