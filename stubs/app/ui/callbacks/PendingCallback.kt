// Stand-in for a renamed DivKit internal: a callback waiting to run on a text view.
package app.ui.callbacks

fun interface PendingCallback {
  fun run()
}
