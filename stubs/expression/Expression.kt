// Stand-in for a renamed DivKit internal (json.expressions.Expression): a value resolved by a resolver.
package expression

abstract class Expression {
    abstract fun evaluate(resolver: ExpressionResolver): Any?
}
