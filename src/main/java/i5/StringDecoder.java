package i5;

/**
 * Decoder of the hall view's hidden strings. No decoder ships with the code: the text passes through as given.
 */
public final class StringDecoder {

    public static String decode(String value) {
        return value;
    }
}
