// Stand-in for AndroidX Credential Manager's CredentialOption: the type and request data of one option.
package androidx.credentials;

import android.os.Bundle;

public abstract class CredentialOption {

    public final String type;
    public final Bundle requestData;

    protected CredentialOption(String type, Bundle requestData) {
        this.type = type;
        this.requestData = requestData;
    }
}
