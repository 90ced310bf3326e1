/*
 * Singleton equality operator token that prints as !=, paired with EqualTo.
 */
package app.expr;

public final class NotEqualTo implements Equality {
   public static final NotEqualTo INSTANCE = new NotEqualTo();

   public final String toString() {
      return "!=";
   }
}
