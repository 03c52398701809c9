// Stand-in for Firebase Auth's reCAPTCHA failure report: the launch failed, so the activity ends without a result.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.content.Context;

public final class zzaer {
    public static void zzb(Context context, String applicationId) {
        if (context instanceof Activity) {
            ((Activity) context).setResult(Activity.RESULT_CANCELED);
            ((Activity) context).finish();
        }
    }
}
