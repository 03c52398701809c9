// Stand-in for AndroidX Credential Manager's GetCredentialException.
package androidx.credentials.exceptions;

public abstract class GetCredentialException extends Exception {

    protected GetCredentialException(CharSequence message) {
        super(message == null ? null : message.toString());
    }
}
