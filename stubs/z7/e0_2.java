// Stand-in for Google Analytics for Firebase's id holder: m() is the app id.
package z7;

public final class e0_2 {
    public final String a;

    public e0_2(String appId) {
        a = appId;
    }

    public String m() {
        return a;
    }
}
