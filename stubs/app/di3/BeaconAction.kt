// Stand-in for a renamed DivKit internal (DivAction): an action with its log URL expression.
package app.di3

import app.expression.ExpressionResolver

class BeaconAction(@JvmField val logUrl: UrlExpression?) {
  /** An expression that gives a Uri. */
  fun interface UrlExpression {
    fun evaluate(resolver: ExpressionResolver): Any?
  }
}
