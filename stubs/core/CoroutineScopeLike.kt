// Stand-in for a renamed DivKit internal: binds a separator's style to its view.
package core

import com.yandex.div.core.view2.divs.widgets.DivSeparatorView
import expressions.ExpressionResolver
import model.SeparatorStyle

object CoroutineScopeLike {
    @JvmStatic
    fun bindSeparator(view: DivSeparatorView, style: SeparatorStyle, resolver: ExpressionResolver) {}
}
