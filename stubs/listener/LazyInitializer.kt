// Stand-in for a renamed Smaato internal: hands a non-null value to `caller` (kind 8: hides the view).
package listener

import com.smaato.sdk.core.util.fi.Consumer

class LazyInitializer(@JvmField val caller: Any?, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {}
}
