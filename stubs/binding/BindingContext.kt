// Stand-in for a renamed DivKit internal: the view and expression resolver a binding works in.
package binding

import com.yandex.div.core.view2.Div2View

class BindingContext(@JvmField val divView: Div2View?, @JvmField val resolver: Any?)
