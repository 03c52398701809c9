// Stand-in for Google Analytics for Firebase's component holder: config d, logger f, storage e and ids q().
package z7;

public final class n1_2 {
    public final g_2 d = new g_2();
    public final t0_2 f = new t0_2();
    public final c1_2 e = new c1_2();
    public final e0_2 c;

    public n1_2(String appId) {
        c = new e0_2(appId);
    }

    public e0_2 q() {
        return c;
    }

    /** Fails when the logger was not created. */
    public static void l(t0_2 logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Fails when the storage was not created. */
    public static void j(c1_2 storage) {
        if (storage == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
