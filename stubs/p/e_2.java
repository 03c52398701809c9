// Stand-in for Firebase Crashlytics' Settings: c is the expiry time in ms.
package p;

public final class e_2 {
    public final long c;

    public e_2(long expiresAtMillis) {
        c = expiresAtMillis;
    }
}
