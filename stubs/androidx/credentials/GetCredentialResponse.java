// Stand-in for AndroidX Credential Manager's GetCredentialResponse.
package androidx.credentials;

public class GetCredentialResponse {

    public final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
