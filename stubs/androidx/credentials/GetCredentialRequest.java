// Stand-in for AndroidX Credential Manager's GetCredentialRequest and its Builder.
package androidx.credentials;

import java.util.ArrayList;
import java.util.List;

public class GetCredentialRequest {

    public final List<CredentialOption> credentialOptions;

    /**
     * Takes an empty list here; AndroidX rejects a request with no options.
     */
    public GetCredentialRequest(List<CredentialOption> credentialOptions) {
        this.credentialOptions = credentialOptions;
    }

    public static class Builder {

        public final List<CredentialOption> options = new ArrayList<>();

        public Builder addCredentialOption(CredentialOption option) {
            options.add(option);
            return this;
        }

        public GetCredentialRequest build() {
            return new GetCredentialRequest(new ArrayList<>(options));
        }
    }
}
