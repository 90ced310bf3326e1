/*
 * For action 0, hides the root of the host PhrasesFragment's shimmer binding, keeping its layout
 * space; every other id returns the host's context.
 */
package app.conversation

import android.view.View
import app.ui.binding.ShimmerBinding

internal class ShimmerVisibilityAction(private val host: PhrasesFragment, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val root: View = (host.mBinding.g as ShimmerBinding).root
                root.visibility = View.INVISIBLE
                Unit
            }
            1 -> host.mContext
            else -> host.mContext
        }
    }
}
