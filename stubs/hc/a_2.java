// Stand-in for ZXing's GenericGF (a Galois field GF(size) with exp/log tables) as the library merged it under hc.
package hc;

public final class a_2 {
    /** expTable[i] = generator^i. */
    public final int[] expTable;
    /** logTable[expTable[i]] = i. */
    public final int[] logTable;
    /** The zero polynomial. */
    public final b_2 zero;
    public final int size;
    public final int generatorBase;

    public a_2(int primitive, int size, int base) {
        this.size = size;
        generatorBase = base;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new b_2(this, new int[]{0});
    }

    /** Multiplies two field elements. */
    public int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return expTable[(logTable[x] + logTable[y]) % (size - 1)];
    }
}
