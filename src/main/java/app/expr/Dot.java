/*
 * Singleton operator token that prints as a dot, outside the binary groups.
 */
package app.expr;

public final class Dot implements Operator {
   public static final Dot INSTANCE = new Dot();

   public final String toString() {
      return ".";
   }
}
