/*
 * Singleton multiplicative operator token that prints as a slash (/).
 */
package app.expr;

public final class Divide implements Multiplicative {
   public static final Divide INSTANCE = new Divide();

   public final String toString() {
      return "/";
   }
}
