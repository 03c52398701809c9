// Stand-in for the Facebook SDK's LoginManager: no sign-in service; logIn records its request and answers the registered
// callback with an error, never a success.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public class LoginManager {

    public static LoginManager instance;

    public Activity lastActivity;
    public LoginConfiguration lastConfiguration;
    public FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logIn(Activity activity, LoginConfiguration configuration) {
        lastActivity = activity;
        lastConfiguration = configuration;
        if (callback != null) {
            callback.onError(new FacebookException("No sign-in service"));
        }
    }
}
