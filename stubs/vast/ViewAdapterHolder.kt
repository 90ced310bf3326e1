// Stand-in for a renamed Smaato internal: the VAST view whose hide was posted.
package vast

class ViewAdapterHolder(private val view: Any?, @JvmField val animationHelper: Any?) {
    @JvmField var hidePending = false

    fun getView(): Any? = view
}
