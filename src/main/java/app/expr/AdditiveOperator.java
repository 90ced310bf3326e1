/*
 * Marker interface grouping the binary Plus and Minus operator tokens.
 */
package app.expr;

public interface AdditiveOperator extends BinaryOperator {
}
