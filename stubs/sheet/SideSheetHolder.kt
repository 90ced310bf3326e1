// Stand-in for a renamed Material internal (SideSheetBehavior.StateSettlingTracker): the state a
// settling side sheet goes to.
package sheet

class SideSheetHolder(@JvmField val behavior: Any) {
    @JvmField var isPosted = false
    @JvmField var targetState = 0

    fun schedule(state: Int) {
        targetState = state
        isPosted = true
    }
}
