// Stands in for DivKit's renamed overflow-menu internals (a div's overflow listener and the click
// of one overflow item) that app.activity.callbacks.ClickRouter kind 18 uses; the app builds no such
// kind.
package app.overflow

import app.div.OverflowItem
import com.yandex.div.core.view2.Div2View

/** The div view and the expression resolver a div is bound with. */
class OverflowBindingContext(val divView: Div2View, val resolver: Any?)

/** A div's overflow menu: its binding context, items and action handler. */
class OverflowMenuListener(
    val bindingContext: OverflowBindingContext,
    val items: List<Any?>,
    val actionHandler: Any?
)

/** The click of the overflow item at [position]. */
class OverflowItemClickListener(
    val divView: Div2View,
    val item: OverflowItem,
    val resolver: Any?,
    val actionHandler: Any?,
    val position: Int
)
