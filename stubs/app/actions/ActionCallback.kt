// Stand-in for a renamed library internal: a callback run on request.
package app.actions

class ActionCallback(private val action: () -> Unit) {
    fun invoke() = action()
}
