// Stands in for DivKit's renamed overflow item (its text is an expression evaluated with a
// resolver) that app.activity.callbacks.ClickRouter kind 18 lists; the app builds no such kind.
package app.div

class OverflowItem(val text: OverflowText)

/** An item's text expression. */
class OverflowText(private val value: CharSequence) {
    fun evaluate(resolver: Any?): Any = value
}
