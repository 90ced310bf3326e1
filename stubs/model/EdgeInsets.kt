// Stand-in for a renamed DivKit internal (DivEdgeInsets): the four edges, each an expression.
package model

import expression.Expression

open class EdgeInsets(
    @JvmField val left: Expression? = null,
    @JvmField val top: Expression? = null,
    @JvmField val right: Expression? = null,
    @JvmField val bottom: Expression? = null,
    @JvmField val start: Expression? = null,
    @JvmField val end: Expression? = null
)
