// Stand-in for Kotlin's NoWhenBranchMatchedException: a when over a closed set met a value outside it.
package kotlinsupport;

public class IllegalBranchException extends RuntimeException {
    public IllegalBranchException(int kind) {
        super();
    }
}
