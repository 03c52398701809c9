// Stand-in for Firebase Encoders' JsonDataEncoderBuilder: the registered encoders and options for JSON output.
package jsonencoder;

import java.util.HashMap;
import java.util.Map;

public class EncoderBuilder {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Encoder fallbackEncoder = (value, context) -> {
        throw new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues = false;

    public EncoderBuilder registerEncoder(Class type, Encoder encoder) {
        objectEncoders.put(type, encoder);
        return this;
    }
}
