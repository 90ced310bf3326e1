// Stand-in for a renamed Compose internal (the accessibility delegate's semantics check): measures
// and lays out its owner, then checks the semantics tree for changes.
package semantics

open class SnapshotHolder(@JvmField val layoutOwner: LayoutOwner) {
    /** The owner whose layout is brought up to date first. */
    interface LayoutOwner {
        fun measureAndLayout(sendPointerUpdate: Boolean)
    }

    /** True while a semantics check is pending. */
    @JvmField var checkingForSemanticsChanges: Boolean = false

    open fun checkForSemanticsChanges() {}
}
