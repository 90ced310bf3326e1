/*
 * One-shot lifecycle observer that starts resumeAd in the given scope on the first resume while
 * observerRef still holds an observer, then unregisters that observer and clears the shared
 * reference.
 */
package ads3

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ResumeAdObserver(
    private val observerRef: Ref.ObjectRef<DefaultLifecycleObserver?>,
    private val scope: CoroutineScope,
    private val lifecycle: Lifecycle,
    private val adLoader: AdLoader
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        Log.d("AdResponseHandlerTAG", "onResume: resumed ad")
        // Later resumes find null here and do nothing.
        observerRef.element?.let { localObserver ->
            scope.launch { resumeAd(adLoader) }
            lifecycle.removeObserver(localObserver)
            observerRef.element = null
        }
    }
}
