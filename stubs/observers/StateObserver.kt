// Stand-in for a renamed DivKit internal: an observer of binding states that keeps the latest.
package observers

import alsara.BindingState

class StateObserver(@JvmField val target: Any?, @JvmField val kind: Int) : (BindingState) -> Unit {
    @JvmField var latest: BindingState? = null

    override fun invoke(state: BindingState) {
        latest = state
    }
}
