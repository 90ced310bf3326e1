// Stand-in for an ad SDK's MRAID view (no ad network is served): keeps the last tap's time and
// whether a tap came recently; handleTouch() has no ad to act on.
package app.mraid

class MraidView {
    var lastTapTime: Long = 0L
    var tappedRecently: Boolean = false

    fun handleTouch() {}
}
