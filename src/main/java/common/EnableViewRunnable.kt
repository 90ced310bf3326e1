package common

import android.view.View

/** Posted after a guarded click ([kind] 2): enables [view] again so it takes taps once more. */
class EnableViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
