// Stand-in for the OneSignal SDK's user manager interface (tags only).
package com.onesignal.user;

import java.util.Map;

public interface IUserManager {

    void addTags(Map<String, String> tags);
}
