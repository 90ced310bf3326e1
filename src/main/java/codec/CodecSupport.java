/*
 * Checks a SessionWrapper against a SessionFilter by delegating to the filter's accepts.
 */
package codec;

public abstract class CodecSupport
{
    public static boolean matches(SessionFilter filter, SessionWrapper sessionWrapper)
    {
        return filter.accepts(sessionWrapper);
    }
}
