// Stand-in for a renamed DivKit internal: a div bound to a view, with the binding context that
// names its root view.
package bindings

import com.yandex.div.core.view2.Div2View

class DivViewBinding(@JvmField val context: BindingContext, @JvmField val model: Any?) {
    class BindingContext(@JvmField val divView: Div2View)
}
