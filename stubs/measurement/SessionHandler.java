// Stand-in for the measurement library's session lifecycle listener.
package measurement;

public interface SessionHandler {
    void onSessionExpired();
}
