/*
 * Encodes a RolloutAssignment through the shared INSTANCE by casting the value and adding its five
 * fields under their own names. Any other value type fails the cast with ClassCastException.
 */
package app.rollout;

import java.io.IOException;
import jsonencoder.Encoder;
import jsonencoder.JsonEncodingContext;

/**
 * Writes a RolloutAssignment as a JSON object under the keys parse() reads.
 */
public final class EncoderConfig implements Encoder {
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    @Override
    public void encode(Object value, JsonEncodingContext context) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        context.add("rolloutId", assignment.rolloutId);
        context.add("parameterKey", assignment.parameterKey);
        context.add("parameterValue", assignment.parameterValue);
        context.add("variantId", assignment.variantId);
        context.add("templateVersion", assignment.templateVersion);
    }
}
