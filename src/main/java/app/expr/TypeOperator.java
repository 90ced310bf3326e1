/*
 * Singleton operator token that prints as the two characters !:.
 */
package app.expr;

public final class TypeOperator implements Operator {
   public static final TypeOperator INSTANCE = new TypeOperator();

   public final String toString() {
      return "!:";
   }
}
