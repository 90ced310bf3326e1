// Stands in for a renamed library session that app.activity.callbacks.MultiCallback kind 6 closes
// when its job ends; the app builds no such kind.
package app.monetization

interface MonetizationSession {
    fun close()
}
