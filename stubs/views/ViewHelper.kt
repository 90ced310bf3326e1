// Stand-in for a renamed ad SDK internal: a view helper's posted step (does nothing here).
package views

class ViewHelper {
    companion object {
        @JvmStatic
        fun handle(helper: ViewHelper, value: Any?) {}
    }
}
