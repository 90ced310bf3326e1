/*
 * Singleton token kind for whitespace, with the default toString.
 */
package app.expr;

public final class Whitespace implements Token {
   public static final Whitespace INSTANCE = new Whitespace();
}
