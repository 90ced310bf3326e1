/*
 * Marker for literal tokens that are booleans, such as BooleanConstant.
 */
package app.expr;

public interface BooleanLiteral extends Literal {
}
