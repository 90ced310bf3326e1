/*
 * Marker grouping the <, <=, > and >= operator tokens.
 */
package app.expr;

public interface Comparison extends BinaryOperator {
}
