/*
 * Marker interface grouping the == and != binary operator tokens.
 */
package app.expr;

public interface Equality extends BinaryOperator {
}
