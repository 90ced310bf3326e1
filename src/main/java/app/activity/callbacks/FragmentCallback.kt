package app.activity.callbacks

import android.view.ViewGroup
import app.conversation.FullScreenFragment

/** Kind 1: tells the native-ad loader whether the full-screen page already shows an ad. */
class FragmentCallback(private val fragment: FullScreenFragment, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        else -> (fragment.binding.nativeLayout as ViewGroup).childCount > 0
    }
}
