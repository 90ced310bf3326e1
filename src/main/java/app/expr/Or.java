/*
 * Shared singleton logical-operator token that prints as ||.
 */
package app.expr;

public final class Or implements LogicalOperator {
   public static final Or INSTANCE = new Or();

   public final String toString() {
      return "||";
   }
}
