// Stand-in for the SDK's character cipher used by RequestGeolocationByCarbonAPIWorker.decodeChars: a pass-through.
package cipher;

public final class CharCipher {
    public static char transform(char value, int a, int b, char previous) {
        return value;
    }
}
