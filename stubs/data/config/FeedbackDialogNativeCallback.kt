// Stand-in for a renamed Glide internal (LifecycleListener): told when its lifecycle starts.
package data.config

interface FeedbackDialogNativeCallback {
    fun onStart()
}
