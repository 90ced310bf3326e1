/*
 * Marker for operator tokens that take two operands, grouped by subinterfaces.
 */
package app.expr;

public interface BinaryOperator extends Operator {
}
