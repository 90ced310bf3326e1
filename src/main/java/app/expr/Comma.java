/*
 * Singleton separator token that prints as a comma; it is not an operator.
 */
package app.expr;

public final class Comma implements Token {
   public static final Comma INSTANCE = new Comma();

   public final String toString() {
      return ",";
   }
}
