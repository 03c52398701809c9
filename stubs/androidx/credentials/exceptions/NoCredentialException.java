// Stand-in for AndroidX Credential Manager's NoCredentialException (no credential available).
package androidx.credentials.exceptions;

public class NoCredentialException extends GetCredentialException {

    public NoCredentialException(CharSequence message) {
        super(message);
    }
}
