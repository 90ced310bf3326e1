// Stand-in for a renamed library internal (an array-backed map): gives its entry set.
package data.collection

class IndexedMap {
    fun entrySet(): Any? = null
}
