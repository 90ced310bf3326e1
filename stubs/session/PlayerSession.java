// Stand-in for a renamed Media3 internal (PlayerId): the player's log session, if any.
package session;

public final class PlayerSession {
    public final LogSessionHolder logSession;

    public PlayerSession(LogSessionHolder logSession) {
        this.logSession = logSession;
    }
}
