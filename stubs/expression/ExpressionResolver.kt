// Stand-in for a renamed DivKit internal: resolves the expressions of a div.
package expression

open class ExpressionResolver
