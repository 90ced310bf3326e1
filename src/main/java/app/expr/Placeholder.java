/*
 * Singleton operator token with no toString override and no other members.
 */
package app.expr;

public final class Placeholder implements Operator {
   public static final Placeholder INSTANCE = new Placeholder();
}
