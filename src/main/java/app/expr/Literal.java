/*
 * Marker for literal tokens; BooleanLiteral extends it for boolean values.
 */
package app.expr;

public interface Literal extends Token {
}
