// Stand-in for a renamed DivKit internal: a list of expressions evaluated together.
package expressions

class ExpressionList(private val values: List<Any?>) {
    fun evaluate(resolver: ExpressionResolver): Any? = values
}
