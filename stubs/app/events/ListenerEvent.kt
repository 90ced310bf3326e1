// Stands in for a renamed Media3 internal (ListenerSet.Event: one event sent to each listener) that
// app.codec.handler.MultiCallback implements; no job reaches it.
package app.events

interface ListenerEvent<T> {
    fun invoke(listener: T)
}
