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

    public RolloutAssignment(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutAssignment)) {
            return false;
        }
        RolloutAssignment other = (RolloutAssignment) obj;
        return rolloutId.equals(other.rolloutId) && parameterKey.equals(other.parameterKey)
            && parameterValue.equals(other.parameterValue) && variantId.equals(other.variantId)
            && templateVersion == other.templateVersion;
    }

    @Override
    public int hashCode() {
        return ((((rolloutId.hashCode() * 31 + parameterKey.hashCode()) * 31 + parameterValue.hashCode()) * 31
            + variantId.hashCode()) * 31) + Long.hashCode(templateVersion);
    }
}
