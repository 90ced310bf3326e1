// Stand-in for a renamed AppCompat internal (ActivityChooserView's adapter wrapper): an adapter
// whose flag b records whether its data is current.
package androidx.appcompat.widget

import android.widget.BaseAdapter

abstract class X0 : BaseAdapter() {
    @JvmField var b: Boolean = false
}
