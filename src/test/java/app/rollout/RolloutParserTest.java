/*
 * Checks that RolloutParser.parse reads a rollout assignment from JSON into its five fields. It
 * also checks that RolloutParser.JSON_ENCODER writes the same JSON back, with the keys in the same
 * order.
 */
package app.rollout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RolloutParserTest {
    @Test
    public void parsedAssignmentEncodesAndParsesBack() throws Exception {
        String json = "{\"rolloutId\":\"r\",\"parameterKey\":\"k\",\"parameterValue\":\"v\",\"variantId\":\"x\",\"templateVersion\":3}";
        RolloutAssignment assignment = RolloutParser.parse(json);
        assertEquals("r k v x 3", assignment.rolloutId + " " + assignment.parameterKey + " " + assignment.parameterValue + " "
            + assignment.variantId + " " + assignment.templateVersion);
        assertEquals(json, RolloutParser.JSON_ENCODER.toJsonString(assignment));

        // A parameter value of 300 characters comes back cut to its first 256 characters.
        String longValue = "v".repeat(300);
        RolloutAssignment cut = RolloutParser.parse(json.replace("\"v\"", "\"" + longValue + "\""));
        assertEquals(longValue.substring(0, 256), cut.parameterValue);
    }

    @Test
    public void missingKeyIsRejected() {
        // The JSON here lacks variantId, and parse must throw JSONException for it.
        assertThrows(JSONException.class,
            () -> RolloutParser.parse("{\"rolloutId\":\"r\",\"parameterKey\":\"k\",\"parameterValue\":\"v\",\"templateVersion\":3}"));
    }
}
