// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (a rewarded ad's
// listener).
package app.rewarded

interface RewardedAdListener {
    fun onAdShown()
}
