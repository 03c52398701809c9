// Stand-in for ZXing's GenericGF (a Galois field GF(size) with exp/log tables) as the library merged it under hc.
package hc;

public final class a_2 {
    /** Exp table: a[i] = generator^i. */
    public final int[] a;
    /** Log table: b[a[i]] = i. */
    public final int[] b;
    /** The zero polynomial. */
    public final b_2 c;
    public final int d;
    /** Generator base. */
    public final int f;

    public a_2(int primitive, int size, int base) {
        d = size;
        f = base;
        a = new int[size];
        b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        c = new b_2(this, new int[]{0});
    }

    /** Multiplies two field elements. */
    public int a(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (d - 1)];
    }
}
