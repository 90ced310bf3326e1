/*
 * Marker interface grouping the *, / and % binary operator tokens.
 */
package app.expr;

public interface Multiplicative extends BinaryOperator {
}
