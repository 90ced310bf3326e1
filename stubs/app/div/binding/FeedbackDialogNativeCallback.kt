// Stand-in for a renamed library internal: a callback with one action.
package app.div.binding

fun interface FeedbackDialogNativeCallback {
  fun call()
}
