/*
 * Receives the result of a Credential Manager request. On success it reads the credential as a
 * Google ID token credential and reports its ID token to the hall page as a successful login. On
 * error it reports the error's message as a failed one.
 */
package com.fenmevia.gamewebview;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

/**
 * Answer of the Google sign-in request: the ID token, or the error, goes to the hall page.
 */
public final class GoogleCredentialCallback implements CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

    public final AuthManager authManager;

    public GoogleCredentialCallback(AuthManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public void onResult(GetCredentialResponse response) {
        // The token is passed on as is; reportLogin adds the login source and code 0 around it.
        String idToken = GoogleIdTokenCredential.createFrom(response.getCredential().getData()).getIdToken();
        AuthManager.reportLogin(true, idToken);
    }

    @Override
    public void onError(GetCredentialException e) {
        AuthManager.reportLogin(false, e.getMessage());
    }
}
