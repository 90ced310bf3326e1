// Stand-in for a renamed library internal: the configuration a session was made with.
package codec;

public class SessionConfig {
}
