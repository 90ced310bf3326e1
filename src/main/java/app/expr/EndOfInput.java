/*
 * Singleton token marking end of input, with the default toString.
 */
package app.expr;

public final class EndOfInput implements Token {
   public static final EndOfInput INSTANCE = new EndOfInput();
}
