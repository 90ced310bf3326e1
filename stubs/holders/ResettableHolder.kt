// Stand-in for a renamed library internal: a holder reset when its view attaches or detaches.
package holders

interface ResettableHolder {
    fun reset()
}
