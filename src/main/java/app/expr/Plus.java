/*
 * Singleton binary plus token that prints as "+", the same text as UnaryPlus.
 */
package app.expr;

public final class Plus implements AdditiveOperator {
   public static final Plus INSTANCE = new Plus();

   public final String toString() {
      return "+";
   }
}
