package app.permission

import androidx.activity.OnBackPressedCallback

/**
 * Back press of a screen fragment ([kind] 1): goes back one fragment when the host has a back
 * stack, otherwise closes the host activity.
 */
class BackPressHandler(private val fragment: BaseFragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val activity = fragment.mContext
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            activity.finish()
        }
    }
}
