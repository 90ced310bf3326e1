// Stands in for a renamed library resource that app.activity.callbacks.MultiCallback kind 7 closes
// when its job ends; the app builds no such kind.
package app.io

interface ClosableResource {
    fun close()
}
