/*
 * Immutable holder for one SessionConfig, passed to session filters.
 */
package codec;

public final class SessionWrapper
{
    public final SessionConfig config;

    public SessionWrapper(SessionConfig config) {
        this.config = config;
    }
}
