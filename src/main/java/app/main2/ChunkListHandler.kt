/*
 * Two single-argument function objects. ChunkListHandler casts its argument to a list of text
 * chunks and stores it as the owner's queue. It then starts playback of the chunk at owner.index,
 * with onSuccess passed as onStopSpeech, onDone as onLoading and onStart as onNext.
 * ScopedLaunchHandler ignores its argument and runs a NativeAdLoadTask on the main dispatcher in
 * the scope held by the ref.
 */
package app.main2

import ads.NativeAdLoadTask
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ChunkListHandler(
    private val owner: SpeechViewModel,
    private val context: Context,
    private val text: String,
    private val onSuccess: () -> Unit,
    private val onStart: (Boolean) -> Unit,
    private val onDone: (Boolean) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // An argument that is not an ArrayList throws ClassCastException here.
        owner.queue = p1 as ArrayList<String>
        // owner.index must lie inside the list, so an empty list throws.
        owner.queue?.let { owner.playChunk(context, text, it[owner.index], onStopSpeech = onSuccess, onLoading = onDone, onNext = onStart) }
    }
}

class ScopedLaunchHandler(
    private val scope: Ref.ObjectRef<*>,
    private val text: String,
    private val args: String,
    private val callback: String,
    private val onSuccess: (Any?) -> Unit,
    private val onDone: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (scope as Ref.ObjectRef<CoroutineScope>).element.launch(Dispatchers.Main) {
            NativeAdLoadTask(text, args, callback, onSuccess, onDone)()
        }
    }
}
