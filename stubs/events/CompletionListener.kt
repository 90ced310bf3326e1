// Stand-in for a renamed library internal: told when work finishes.
package events

interface CompletionListener {
  fun onFinish()
}
