/*
 * Moves chunked speech forward when a MediaPlayer finishes. With a queue, it increments the view
 * model's shared index before reading, then plays that chunk. At the last chunk, or with no queue,
 * it stops speech and calls onFinished.
 */
package app.main2

import android.content.Context
import android.media.MediaPlayer

class PlaybackCompletionListener(
    private val viewModel: SpeechViewModel,
    private val context: Context,
    private val query: String,
    private val onFinished: () -> Unit,
    private val onLoading: (Boolean) -> Unit,
    private val onNext: (Boolean) -> Unit,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(p: MediaPlayer) {
        viewModel.apply {
            val chunks = queue
            if (chunks != null) {
                if (index == chunks.size - 1) {
                    // Passes on the current loading flag before stopSpeech clears it.
                    onLoading(loading.value)
                    stopSpeech()
                    onFinished()
                } else {
                    onNext(true)
                    playChunk(context, query, chunks[++index], onFinished, onLoading, onNext)
                }
            } else {
                stopSpeech()
                onFinished()
            }
        }
    }
}
