// Stand-in for a renamed Compose internal (MutableVector): a growable array read through its
// backing content and size.
package ui.layout

class NodeVector<T> {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }
}
