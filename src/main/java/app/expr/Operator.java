/*
 * Marker for operator tokens, extended by the binary and unary groups.
 */
package app.expr;

public interface Operator extends Token {
}
