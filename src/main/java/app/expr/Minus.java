/*
 * Singleton binary minus token that prints as "-", the same text as UnaryMinus.
 */
package app.expr;

public final class Minus implements AdditiveOperator {
   public static final Minus INSTANCE = new Minus();

   public final String toString() {
      return "-";
   }
}
