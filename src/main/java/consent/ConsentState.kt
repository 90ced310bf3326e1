package consent

/** Listeners the monetization layer reports ad analytics and ad revenue events to. */
object ConsentState {
    @JvmStatic
    var analyticsEventsListener: Any? = null

    @JvmStatic
    var revenueEventsListener: Any? = null
}
