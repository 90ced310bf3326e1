// Stand-in for io.bidmachine.media3.ui.PlayerControlView (BidMachine's bundled Media3 UI: player control view): not served by any registry; only the members this app calls.
package io.bidmachine.media3.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class PlayerControlView(context: Context) : FrameLayout(context) {
    open class a_2 {
        companion object {
            @JvmStatic
            fun f(target: a_2?, view: View?) {}
        }
    }

    open class d_2 {
        companion object {
            @JvmStatic
            fun a(target: d_2?, view: View?) {}
        }
    }

    companion object {
        @JvmStatic
        fun b(target: PlayerControlView?, view: View?) {}
    }
}
