// Stand-in for a renamed Smaato internal: the call of kind `kind` made on a non-null listener
// (kind 9: the VAST player's impression).
package listener

import com.smaato.sdk.core.util.fi.Consumer

class ListenerCall(@JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {}
}
