// Stand-in for a renamed DivKit internal: resolves the expressions of a div.
package app.expression

open class ExpressionResolver
