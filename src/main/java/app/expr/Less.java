/*
 * Singleton comparison operator token that prints as a less-than sign.
 */
package app.expr;

public final class Less implements Comparison {
   public static final Less INSTANCE = new Less();

   public final String toString() {
      return "<";
   }
}
