// Stand-in for AndroidX Credential Manager's Credential: its data.
package androidx.credentials;

import android.os.Bundle;

public class Credential {

    public final Bundle data;

    public Credential(Bundle data) {
        this.data = data;
    }

    public Bundle getData() {
        return data;
    }
}
