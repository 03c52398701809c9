// Stand-in for kotlin.Result.Companion: the companion the Result factory calls go through.
package outcome;

public final class OutcomeCompanion {
}
