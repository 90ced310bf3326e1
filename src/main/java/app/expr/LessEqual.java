/*
 * Singleton comparison operator token that prints as <=, the or-equal form.
 */
package app.expr;

public final class LessEqual implements Comparison {
   public static final LessEqual INSTANCE = new LessEqual();

   public final String toString() {
      return "<=";
   }
}
