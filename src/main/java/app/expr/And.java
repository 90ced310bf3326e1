/*
 * Shared singleton logical-operator token that prints as &&.
 */
package app.expr;

public final class And implements LogicalOperator {
   public static final And INSTANCE = new And();

   public final String toString() {
      return "&&";
   }
}
