// Stand-in for a renamed ad SDK internal: a listener told a list result under its key.
package callbacks

interface ListResultListener {
    fun onListResult(key: String?, list: List<*>?)
}
