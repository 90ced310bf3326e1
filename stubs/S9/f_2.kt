// Stand-in for a fast-scroll library's section-title provider (renamed S9.f_2): the scroller asks
// the adapter for the label of the item at a position (the phrase list's A-Z bubble).
package S9

interface f_2 {
    fun d(position: Int): String
}
