// Stand-in for a renamed kotlinx.coroutines internal (onUndeliveredElement): told of an element left in a closed channel.
package handlers

fun interface ElementHandler {
    fun invoke(element: Any?, error: Throwable?)
}
