// Stand-in for Firebase Encoders' ObjectEncoder/ValueEncoder: writes one value through the encoding context.
package jsonencoder;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, JsonEncodingContext context) throws IOException;
}
