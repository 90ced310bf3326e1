/*
 * Singleton token kind for numbers; it holds no numeric value.
 */
package app.expr;

public final class NumberToken implements Token {
   public static final NumberToken INSTANCE = new NumberToken();
}
