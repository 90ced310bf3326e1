/*
 * Marker for one-operand operators: Not, UnaryPlus and UnaryMinus.
 */
package app.expr;

public interface UnaryOperator extends Operator {
}
