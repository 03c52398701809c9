// Stand-in for Firebase Auth's recaptcha config fetch failure.
package authconfig;

public class ConfigFetchException extends Exception {
    public ConfigFetchException(String message) {
        super(message);
    }
}
