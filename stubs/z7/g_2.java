// Stand-in for Google Analytics for Firebase's config: q tells whether a boolean flag is on for an app.
package z7;

public final class g_2 {
    public boolean q(String appId, c0_2 flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }
}
