// Stand-in for the Facebook SDK's LoginManager: no sign-in service; logIn records its request and signs nobody in.
package com.facebook.login;

import android.app.Activity;

public class LoginManager {

    public static LoginManager instance;

    public Activity lastActivity;
    public LoginConfiguration lastConfiguration;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logIn(Activity activity, LoginConfiguration configuration) {
        lastActivity = activity;
        lastConfiguration = configuration;
    }
}
