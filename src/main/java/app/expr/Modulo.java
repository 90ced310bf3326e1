/*
 * Singleton multiplicative operator token that prints as a percent sign.
 */
package app.expr;

public final class Modulo implements Multiplicative {
   public static final Modulo INSTANCE = new Modulo();

   public final String toString() {
      return "%";
   }
}
