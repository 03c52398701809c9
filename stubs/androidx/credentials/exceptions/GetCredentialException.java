// Stand-in for AndroidX Credential Manager's GetCredentialException.
package androidx.credentials.exceptions;

public abstract class GetCredentialException extends Exception {

    public final String type;

    protected GetCredentialException(String type, CharSequence message) {
        super(message == null ? null : message.toString());
        this.type = type;
    }
}
