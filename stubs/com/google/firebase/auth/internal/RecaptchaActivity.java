// Stand-in for Firebase Auth's RecaptchaActivity (the activity that opens the reCAPTCHA page); U is its logger.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class RecaptchaActivity extends Activity {
    public static final ea.t_2 U = new ea.t_2("RecaptchaActivity");
}
