// Stand-in for a renamed library internal: an iterator over an array-backed map's entries,
// exposing the current entry's value.
package data.collection

abstract class IndexedMapIterator {
    abstract var value: Any?
    abstract fun hasNext(): Boolean
    abstract fun next(): Any?
}
