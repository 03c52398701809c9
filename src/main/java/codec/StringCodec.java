package codec;

/**
 * Decoder of the app's hidden strings. No decoder ships with the code: the text passes through as given.
 */
public final class StringCodec {

    public static String decode(String value) {
        return value;
    }
}
