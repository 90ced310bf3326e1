// Stand-in for a renamed library internal: an action run on request.
package app.actions

class ActionHandler(private val action: () -> Unit) {
    fun perform() = action()
}
