// Stand-in for Google ID's GetSignInWithGoogleOption: the nonce of a "Sign in with Google" request.
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

public class GetSignInWithGoogleOption extends CredentialOption {

    public final String nonce;

    public GetSignInWithGoogleOption(String nonce) {
        this.nonce = nonce;
    }

    public static class Builder {

        public String nonce;

        public Builder(String serverClientId) {
        }

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public GetSignInWithGoogleOption build() {
            return new GetSignInWithGoogleOption(nonce);
        }
    }
}
