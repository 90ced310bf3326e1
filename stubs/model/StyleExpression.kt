// Stand-in for a renamed DivKit internal (json.expressions.Expression): a style value given by a resolver.
package model

import expressions.ExpressionResolver

open class StyleExpression(private val value: Any?) {
    open fun evaluate(resolver: ExpressionResolver?): Any? = value
}
