/*
 * Singleton equality operator token that prints as ==, paired with NotEqualTo.
 */
package app.expr;

public final class EqualTo implements Equality {
   public static final EqualTo INSTANCE = new EqualTo();

   public final String toString() {
      return "==";
   }
}
