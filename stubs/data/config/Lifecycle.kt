// Stand-in for a renamed Glide internal (Lifecycle): keeps lifecycle listeners.
package data.config

interface Lifecycle {
    fun addListener(listener: FeedbackDialogNativeCallback)
    fun removeListener(listener: FeedbackDialogNativeCallback)
}
