// Stand-in for AndroidX Credential Manager's CredentialOption (type only).
package androidx.credentials;

public abstract class CredentialOption {
}
