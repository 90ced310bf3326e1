// Stand-in for a renamed DivKit internal: binds a div's actions to its view.
package binders

import android.view.View
import expressions.ExpressionResolver
import model.ActionBinder

object ViewBinder {
    @JvmStatic
    fun bind(view: View, resolver: ExpressionResolver, binder: ActionBinder) {}
}
