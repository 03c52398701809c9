package com.fenmevia.gamewebview;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Answer of the Facebook sign-in request: the access token, or the failure, goes to the hall page.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    @Override
    public void onSuccess(LoginResult result) {
        AuthManager.reportLogin(true, result.getAccessToken().getToken());
    }

    @Override
    public void onCancel() {
        AuthManager.reportLogin(false, "cancelled");
    }

    @Override
    public void onError(FacebookException error) {
        AuthManager.reportLogin(false, error.getMessage());
    }
}
