// Stand-in for Facebook's FacebookException (library merged under v4).
package v4;

public class q_2 extends RuntimeException {
    public q_2(String message) {
        super(message);
    }
}
