// Stand-in for ZXing's GenericGFPoly (a polynomial over hc.a_2, highest degree first) as the library merged it under hc.
package hc;

public final class b_2 {
    public final a_2 a;
    /** Coefficients, highest degree first, without leading zeros (the zero polynomial is [0]). */
    public final int[] b;

    public b_2(a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        a = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                b = new int[]{0};
            } else {
                b = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, b, 0, b.length);
            }
        } else {
            b = coefficients;
        }
    }

    /** Degree. */
    public int b() {
        return b.length - 1;
    }

    /** Sum (= difference) of two polynomials over the same field. */
    public b_2 a(b_2 other) {
        if (!a.equals(other.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (b[0] == 0) {
            return other;
        }
        if (other.b[0] == 0) {
            return this;
        }
        int[] smaller = b;
        int[] larger = other.b;
        if (smaller.length > larger.length) {
            int[] t = smaller;
            smaller = larger;
            larger = t;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new b_2(a, sum);
    }
}
