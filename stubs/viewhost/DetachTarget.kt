// Stand-in for a renamed library internal: something a view releases when it leaves the window.
package viewhost

interface DetachTarget {
    fun release()
}
