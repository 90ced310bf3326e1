/*
 * Singleton unary token that prints as "-", so its text matches Minus.
 */
package app.expr;

public final class UnaryMinus implements UnaryOperator {
   public static final UnaryMinus INSTANCE = new UnaryMinus();

   public final String toString() {
      return "-";
   }
}
