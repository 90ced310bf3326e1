// Stand-in for a renamed DivKit internal: a tabs div with its pager and the binder of tab actions.
package tabbed

import androidx.viewpager.widget.ViewPager
import binding.BindingContext
import com.yandex.div.core.view2.Div2View
import divmodel.ActionModel

class TabbedCard(@JvmField val pager: ViewPager, @JvmField val tabActionBinder: ActionBinder) {
  class ActionBinder(@JvmField val context: BindingContext, @JvmField val dispatcher: ActionDispatcher)

  interface ActionDispatcher {
    fun dispatch(
      divView: Div2View?,
      resolver: Any?,
      action: ActionModel,
      reason: String,
      actionUid: String?,
      actionHandler: Any?
    )
  }
}
