// Stand-in for a renamed DivKit internal (BindingContext): the resolver a div is bound with.
package core

import expressions.ExpressionResolver

class DataContext(@JvmField val resolver: ExpressionResolver)
