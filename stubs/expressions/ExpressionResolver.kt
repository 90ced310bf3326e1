// Stand-in for a renamed DivKit internal: resolves the expressions of a div.
package expressions

open class ExpressionResolver
