// Stand-in for a renamed DivKit internal (DivItemBuilderResult): a div with the resolver of its
// expressions.
package Nc

import app.di3.Div
import expressions.ExpressionResolver

class a_2(@JvmField val a: Div, @JvmField val b: ExpressionResolver)
