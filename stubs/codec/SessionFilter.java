// Stand-in for a renamed library internal: decides which sessions are accepted.
package codec;

public interface SessionFilter {
    boolean accepts(SessionWrapper sessionWrapper);
}
