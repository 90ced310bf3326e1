/*
 * Singleton multiplicative operator token that prints as an asterisk (*).
 */
package app.expr;

public final class Multiply implements Multiplicative {
   public static final Multiply INSTANCE = new Multiply();

   public final String toString() {
      return "*";
   }
}
