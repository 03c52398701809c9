// Stand-in for Firebase Crashlytics' CachedSettingsIo: the settings cache file (library merged under pb).
package pb;

import java.io.File;

public final class u0_2 {
    public final File b;

    public u0_2(File file) {
        b = file;
    }
}
