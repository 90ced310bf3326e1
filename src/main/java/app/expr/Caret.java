/*
 * Singleton binary operator token that prints as a caret (^).
 */
package app.expr;

public final class Caret implements BinaryOperator {
   public static final Caret INSTANCE = new Caret();

   public final String toString() {
      return "^";
   }
}
