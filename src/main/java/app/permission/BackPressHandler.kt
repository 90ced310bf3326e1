package app.permission

import androidx.activity.OnBackPressedCallback

/**
 * Back press of a screen fragment ([kind] 1): runs the fragment's own back action, [BaseFragment.initViews].
 */
class BackPressHandler(private val fragment: BaseFragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.initViews()
    }
}
