/*
 * Singleton operator token that prints as a question mark, outside the binary groups.
 */
package app.expr;

public final class Question implements Operator {
   public static final Question INSTANCE = new Question();

   public final String toString() {
      return "?";
   }
}
