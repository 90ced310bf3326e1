/*
 * Singleton unary operator token that prints as an exclamation mark (!).
 */
package app.expr;

public final class Not implements UnaryOperator {
   public static final Not INSTANCE = new Not();

   public final String toString() {
      return "!";
   }
}
