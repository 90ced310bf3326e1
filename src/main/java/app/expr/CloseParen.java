/*
 * Singleton token for a closing parenthesis that prints as ")".
 */
package app.expr;

public final class CloseParen implements Token {
   public static final CloseParen INSTANCE = new CloseParen();

   public final String toString() {
      return ")";
   }
}
