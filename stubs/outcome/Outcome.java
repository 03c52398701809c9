// Stand-in for kotlin.Result: only its Companion is reached.
package outcome;

public final class Outcome {
    public static final OutcomeCompanion Companion = new OutcomeCompanion();

    private Outcome() {
    }
}
