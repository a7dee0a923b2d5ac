package app.util2;

/**
 * The generation just submitted, kept in memory so the works list can show a preview row until the
 * server returns the real item: the local image path (session id), the request token, the type
 * count and the duration limit. Valid from set until reset.
 */
public class SessionState {
    private static final SessionState INSTANCE = new SessionState();

    private String sessionId;
    private String token;
    private int count;
    private int limit;

    public static SessionState getInstance() {
        return INSTANCE;
    }

    /** The title is not kept: the preview row derives its title from the count. */
    public synchronized void set(String sessionId, String token, String title, int count, int limit) {
        set(sessionId, token, count, limit, 0);
    }

    /** The ratio is not kept: the preview row is always built at one size. */
    public synchronized void set(String sessionId, String token, int count, int limit, int ratio) {
        this.sessionId = sessionId;
        this.token = token;
        this.count = count;
        this.limit = limit;
    }

    public synchronized boolean isValid() {
        return sessionId != null && token != null;
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized int getCount() {
        return count;
    }

    public synchronized int getLimit() {
        return limit;
    }

    public synchronized void reset() {
        sessionId = null;
        token = null;
        count = 0;
        limit = 0;
    }
}
