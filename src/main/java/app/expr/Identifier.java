/*
 * Singleton token kind for identifiers; it holds no name text.
 */
package app.expr;

public final class Identifier implements Token {
   public static final Identifier INSTANCE = new Identifier();
}
