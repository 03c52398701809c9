// Stand-in for Firebase Crashlytics' SettingsRequest: f is the instance id.
package ta;

public final class d_2 {
    public final String f;

    public d_2(String instanceId) {
        f = instanceId;
    }
}
