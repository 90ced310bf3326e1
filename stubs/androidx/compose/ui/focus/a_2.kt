// Stand-in for a renamed Compose UI internal (the focus owner): d is its root focus target.
package androidx.compose.ui.focus

class a_2 {
    @JvmField
    var d: Any? = null
}
