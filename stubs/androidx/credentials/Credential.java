// Stand-in for AndroidX Credential Manager's Credential: a type and its data.
package androidx.credentials;

import android.os.Bundle;

public class Credential {

    public final String type;
    public final Bundle data;

    public Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Bundle getData() {
        return data;
    }
}
