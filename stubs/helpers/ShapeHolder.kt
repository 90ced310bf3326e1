// Stand-in for a renamed library internal: applies a shape to a view.
package helpers

import android.view.View
import expressions.ExpressionResolver
import model.ActionModel

class ShapeHolder(@JvmField val view: View) {
    fun apply(model: ActionModel, resolver: ExpressionResolver?) {}
}
