/*
 * Literal token holding one boolean. Equality and hash depend only on that value, so any two
 * instances with the same value are equal. hashCode maps true to 1 and false to 0, which matches
 * equals.
 */
package app.expr;

public final class BooleanConstant implements BooleanLiteral {
   public final boolean value;

   public BooleanConstant(boolean value) {
      this.value = value;
   }

   public final String toString() {
      return "Bool(value=" + this.value + ')';
   }

   public final int hashCode() {
      return this.value ? 1 : 0;
   }

   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof BooleanConstant) {
         boolean otherValue = ((BooleanConstant)other).value;
         if (this.value == otherValue) {
            result = true;
         }
      }

      return result;
   }
}
