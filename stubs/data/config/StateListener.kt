// Stand-in for a renamed library internal: told when a state flag changes.
package data.config

interface StateListener {
    fun onChanged(value: Boolean)
}
