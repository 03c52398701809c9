// Stand-in for the measurement library's component hub: settings, logger, event recorder, session handler, enabled flag.
package measurement;

public class ExperimentManager {
    public final SessionSettings settings;
    public final SessionLogger logger;
    public final ExperimentSession session;
    private final SessionHandler sessionHandler;
    public boolean enabled = true;

    public ExperimentManager(SessionSettings settings, SessionLogger logger, ExperimentSession session,
            SessionHandler sessionHandler) {
        this.settings = settings;
        this.logger = logger;
        this.session = session;
        this.sessionHandler = sessionHandler;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionHandler getSessionHandler() {
        return sessionHandler;
    }

    public static void requireSettings(SessionSettings settings) {
        require(settings);
    }

    public static void requireLogger(SessionLogger logger) {
        require(logger);
    }

    public static void requireSession(ExperimentSession session) {
        require(session);
    }

    private static void require(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
