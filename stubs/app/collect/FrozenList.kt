// Stands in for a renamed Guava-style immutable list builder (a Media3 internal) that
// app.codec.handler.MultiCallback's track selection fills; no job reaches it.
package app.collect

object FrozenList {
    fun builder(): Builder = Builder()

    class Builder {
        private val items = ArrayList<Any?>()

        fun add(item: Any?): Builder = apply { items.add(item) }

        fun build(): TrackSelections = TrackSelections(items)
    }
}

/** An immutable list of track selections. */
class TrackSelections(items: Collection<Any?>) : ArrayList<Any?>(items)
