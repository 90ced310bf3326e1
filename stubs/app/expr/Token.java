// Stand-in for a renamed DivKit internal (the expression tokenizer's Token): the base of all tokens.
package app.expr;

public interface Token {
}
