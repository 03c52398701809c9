// Stand-in for Firebase Auth's RecaptchaActivity (the activity that opens the reCAPTCHA page).
package com.google.firebase.auth.internal;

import android.app.Activity;

public class RecaptchaActivity extends Activity {
}
