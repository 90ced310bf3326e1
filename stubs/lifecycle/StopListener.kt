// Stand-in for a renamed library internal: told when its owner stops.
package lifecycle

interface StopListener {
    fun onStop()
}
