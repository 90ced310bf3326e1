/*
 * Singleton comparison operator token that prints as >=, the or-equal form.
 */
package app.expr;

public final class GreaterEqual implements Comparison {
   public static final GreaterEqual INSTANCE = new GreaterEqual();

   public final String toString() {
      return ">=";
   }
}
