// Stands in for a renamed library registry of listener functions, guarded by a lock, that
// app.codec.handler.MultiCallback.removeListener takes a listener out of; no job reaches it.
package app.core

object App {
    val lock = Any()
    var listeners: Set<Function2<Any?, Any?, Unit>> = emptySet()
}
