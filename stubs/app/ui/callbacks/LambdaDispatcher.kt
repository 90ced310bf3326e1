// Stand-in for a renamed kotlinx.coroutines internal: the handler a channel's close error goes to.
package app.ui.callbacks

interface LambdaDispatcher {
    fun invoke(error: Throwable?)
}
