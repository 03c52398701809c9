// Stand-in for Facebook's FacebookSdk (merged under v4): the application context once the SDK is initialized.
package v4;

import android.content.Context;

public final class FacebookSdk {
    public static volatile Context applicationContext;

    private FacebookSdk() {
    }

    /** The application context; fails while the SDK is not initialized. */
    public static Context a() {
        Context context = applicationContext;
        if (context == null) {
            throw new q_2("The SDK has not been initialized");
        }
        return context;
    }
}
