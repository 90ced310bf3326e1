/*
 * Singleton operator token that prints as a colon, outside the binary groups.
 */
package app.expr;

public final class Colon implements Operator {
   public static final Colon INSTANCE = new Colon();

   public final String toString() {
      return ":";
   }
}
