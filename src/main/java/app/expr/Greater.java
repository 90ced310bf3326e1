/*
 * Singleton comparison operator token that prints as a greater-than sign.
 */
package app.expr;

public final class Greater implements Comparison {
   public static final Greater INSTANCE = new Greater();

   public final String toString() {
      return ">";
   }
}
