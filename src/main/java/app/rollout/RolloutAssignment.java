/*
 * Immutable value of one rollout assignment: four strings and a long template version, set once by
 * the constructor and written out by EncoderConfig.
 */
package app.rollout;

/**
 * One rollout assignment as parse() reads it and EncoderConfig writes it.
 */
public final class RolloutAssignment extends RolloutParser {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    /**
     * No argument is checked, so null strings are stored as passed.
     */
    public RolloutAssignment(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
