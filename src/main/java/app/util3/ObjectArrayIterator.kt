/*
 * Holds the iteration state over the first size slots of an object array, and hasNext compares
 * index with size while subclasses supply next.
 */
package app.util3

abstract class ObjectArrayIterator: Iterator<Any?> {
    
    var array = BufferNode.EMPTY.buffer
    var size = 0
    var index = 0
    
    final override fun hasNext() = index < size
    
    /**
     * Lets one instance be reused on another array, and an index at or past size makes hasNext
     * false at once.
     */
    fun reset(array: Array<Any?>, size: Int, index: Int) {
        this.array = array
        this.size = size
        this.index = index
    }
    
    fun remove(): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    
}
