/*
 * Ties native ad loading to a lifecycle. Each resume may create a fresh SupervisorJob scope in the
 * shared scopeRef and request a load, and each pause cancels that scope. On destroy, the observer
 * stored in adRef is removed from the lifecycle. The scope and observer references are shared
 * holders that other code also reads and fills.
 */
package ads

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class NativeAdLifecycleObserver(
    val isAdLoaded: () -> Boolean,
    val adReloadByAutolimit: Boolean,
    val adTag: String,
    val placement: String,
    val scopeRef: Ref.ObjectRef<CoroutineScope>,
    val onLoadRequested: (Boolean) -> Unit,
    val adRef: Ref.ObjectRef<LifecycleObserver?>,
    val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        val isLoaded = isAdLoaded()

        // Example: if an ad is loaded and autolimit reload is off, nothing happens. If the ad is
        // loaded and reload is on, a load is requested with false.
        if (isLoaded && !adReloadByAutolimit) {
            Log.d("MyNativeAdTAG", "$adTag onResume: ad already loaded for $placement")
            return
        }
        // Each resume replaces the scope that the previous pause cancelled, so loads never run in
        // a dead scope.
        val newScope = CoroutineScope(SupervisorJob())
        scopeRef.element = newScope
        Log.d("MyNativeAdTAG", "$adTag onResume: new ad loading for placement $placement")
        // The argument is true only when no ad is loaded yet.
        onLoadRequested(!isLoaded)

    }

    override fun onPause(owner: LifecycleOwner) {
        Log.d("MyNativeAdTAG", "$adTag onPause: paused for $placement")

        // The isActive check skips a scope that is already cancelled.
        if (scopeRef.element.isActive) {
            Log.d("MyNativeAdTAG", "$adTag onPause: canceling scope for $placement")
            scopeRef.element.cancel()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Log.d("MyNativeAdTAG", "$adTag onDestroy: paused for $placement")

        // If adRef is still null, nothing is removed.
        adRef.element?.let { lifecycle.removeObserver(it) }


    }

}
