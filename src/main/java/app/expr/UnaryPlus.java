/*
 * Singleton unary token that prints as "+", so its text matches Plus.
 */
package app.expr;

public final class UnaryPlus implements UnaryOperator {
   public static final UnaryPlus INSTANCE = new UnaryPlus();

   public final String toString() {
      return "+";
   }
}
