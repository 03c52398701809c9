/*
 * Keeps one shared JSON encoder, built once when the class loads, and parses rollout assignment
 * JSON into RolloutAssignment objects.
 */
package app.rollout;

import app.libversion.DispatchHolder;
import jsonencoder.EncoderBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {
    public static final DispatchHolder JSON_ENCODER;

    static {
        // Registers the same encoder config for both classes. The builder is wrapped in a type-3
        // holder, whose toJsonString uses it.
        EncoderBuilder builder = new EncoderBuilder();
        builder.registerEncoder(RolloutParser.class, EncoderConfig.INSTANCE);
        builder.registerEncoder(RolloutAssignment.class, EncoderConfig.INSTANCE);
        JSON_ENCODER = new DispatchHolder(builder, 3);
    }

    /**
     * Each of the five keys is required, and a missing one throws JSONException. parameterValue is
     * cut to its first 256 characters, so a 300-character value keeps only 256.
     */
    public static RolloutAssignment parse(String fp) throws JSONException {
        JSONObject root = new JSONObject(fp);
        String rolloutId = root.getString("rolloutId");
        String parameterKey = root.getString("parameterKey");
        String parameterValue = root.getString("parameterValue");
        String variantId = root.getString("variantId");
        long templateVersion = root.getLong("templateVersion");
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }
        return new RolloutAssignment(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
