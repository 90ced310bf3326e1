// Stand-in for a renamed library internal: told when its owner starts.
package task

interface StartListener {
    fun onStart()
}
