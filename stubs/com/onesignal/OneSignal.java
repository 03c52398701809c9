// Stand-in for the OneSignal SDK's entry point: no push service; it records the login and the user's tags.
package com.onesignal;

import com.onesignal.user.IUserManager;

import java.util.HashMap;
import java.util.Map;

public final class OneSignal {

    public static String externalId;
    public static final UserManager User = new UserManager();

    public static void login(String id) {
        externalId = id;
    }

    public static final class UserManager implements IUserManager {

        public final Map<String, String> tags = new HashMap<>();

        @Override
        public void addTags(Map<String, String> values) {
            tags.putAll(values);
        }
    }
}
