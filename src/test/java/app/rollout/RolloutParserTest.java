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
        assertEquals(new RolloutAssignment("r", "k", "v", "x", 3L), assignment);
        assertEquals(json, RolloutParser.JSON_ENCODER.toJsonString(assignment));

        String longValue = "v".repeat(300);
        RolloutAssignment cut = RolloutParser.parse(json.replace("\"v\"", "\"" + longValue + "\""));
        assertEquals(longValue.substring(0, 256), cut.parameterValue);
        assertEquals(cut, RolloutParser.parse(RolloutParser.JSON_ENCODER.toJsonString(cut)));
    }

    @Test
    public void missingKeyIsRejected() {
        assertThrows(JSONException.class,
            () -> RolloutParser.parse("{\"rolloutId\":\"r\",\"parameterKey\":\"k\",\"parameterValue\":\"v\",\"templateVersion\":3}"));
    }
}
