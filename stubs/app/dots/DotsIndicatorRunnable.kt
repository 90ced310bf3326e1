// Stand-in for a renamed dots-indicator internal: a posted step on the indicator; kind 3 redraws
// its dots.
package app.dots

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class DotsIndicatorRunnable(private val indicator: BaseDotsIndicator, private val kind: Int) : Runnable {
    override fun run() {
        indicator.refreshDots()
    }
}
