// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (the ad-revenue
// tracker holder): nothing is reported while tracker is null.
package app.revenue

object AdRevenue {
    @JvmField
    var tracker: Any? = null
}
