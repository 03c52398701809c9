// Stand-in for the Facebook SDK's CallbackManager: the handle a login callback is registered with; it holds nothing here.
package com.facebook;

public interface CallbackManager {

    final class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
