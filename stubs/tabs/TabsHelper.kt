// Stand-in for a renamed DivKit internal: the default tab title style and applying one.
package tabs

import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import expressions.ExpressionResolver
import model.Paddings
import model.SizeUnit
import model.StyleExpression
import model.TabsStyle

object TabsHelper {
    @JvmField
    val DEFAULT_TITLE_STYLE = TabsStyle(
        Paddings(StyleExpression(6L), StyleExpression(6L)),
        null,
        StyleExpression(12L),
        StyleExpression(SizeUnit.SP),
        StyleExpression(0.0),
    )

    @JvmStatic
    fun applyTitleStyle(view: TabTitlesLayoutView, resolver: ExpressionResolver?, style: TabsStyle) {}
}
