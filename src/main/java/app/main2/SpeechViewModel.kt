/*
 * Speaks text by cutting it into pieces of at most 150 characters and streaming each piece as
 * audio from a translate TTS URL through a MediaPlayer. startSpeech checks the language and
 * connectivity, resets the shared queue and index, and stops any playback. It then splits the text
 * on the IO dispatcher and hands the list to a ChunkListHandler on the main thread. playChunk
 * builds the URL for one piece and prepares a new player, whose PlaybackCompletionListener calls
 * playChunk again for the next index until the last piece. stopSpeech clears the listening and
 * loading flows, releases the player, and runs before each new player is made.
 */
package app.main2

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import kotlin.math.max
import app.config.ChatSettings
import app.billing.CommonUtils

class SpeechViewModel(
    private val internetController: ChatSettings,
) : ViewModel() {

    private val BASE_URL = "https://translate.google.com/translate_tts?ie=UTF-8"
    var player: MediaPlayer? = null
    private val _listening = MutableStateFlow(false)
    val listening = _listening.asStateFlow()
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    /**
     * queue holds the chunks of the current run and index the one now playing;
     * PlaybackCompletionListener advances index and startSpeech resets both.
     */
    var queue: ArrayList<String>? = null
    var index = 0

    fun startSpeech(
        mContext: Context,
        text: String,
        language: String,
        onResetListenButton: () -> Unit,
        onSetPauseToListen: (Boolean) -> Unit,
        onSetListenLoading: (Boolean) -> Unit,
    ) {
        try {
            when {
                // The checks run in order and each returns right after its toast, so a failed
                // check leaves the queue, index and any playing audio untouched.
                language.isEmpty() -> return CommonUtils.showToast(mContext, "Not Speak")
                language == "auto" -> return CommonUtils.showToast(mContext, "Please Select Language")
                !internetController.isConnected() -> return CommonUtils.showToast(mContext, "Check Internet Connection")
            }
            // Clearing these before the split finishes means PlaybackCompletionListener sees no
            // queue, and stops instead of advancing, until something sets queue again.
            index = 0
            queue = null
            stopSpeech()
            var list: ArrayList<String>
            onSetListenLoading(true)
            val updateState = ChunkListHandler(
                this, mContext, language, onResetListenButton, onSetPauseToListen, onSetListenLoading
            )
            // Split the query string into chunks asynchronously
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    list = ArrayList()
                    splitText(text, list)
                    // Switch to the main thread to update the state
                    withContext(Dispatchers.Main) {
                        updateState(list)
                    }
                } catch (_: OutOfMemoryError) {
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Text of 150 characters or fewer becomes one chunk; longer text is cut into pieces of at most
     * 150 characters at whitespace where possible. As a CoroutineScope extension, the loop can
     * stop through isActive when the launching coroutine is cancelled.
     */
    private fun CoroutineScope.splitText(query: String, list: ArrayList<String>) {
        if (query.length > 150) {
            try {
                var i = 0
                while (i < query.length && isActive) {
                    list.add(query.substring(i, Math.min(i + 150, query.length)))

                    val lastIndex = list.size - 1
                    val item = list[lastIndex]
                    // A chunk that starts with a space keeps that space plus the words up to its
                    // last space.
                    if (item.startsWith(" ")) {
                        if (item.substring(1).contains(" ")) {
                            list[lastIndex] = " " + item.substring(1, item.substring(1).lastIndexOf(' ') + 1)
                        }
                    } else if (item.contains(" ") || item.contains("\n")) {
                        // This cuts at the later of the last space and the last newline, so no word
                        // is split; "ab cd ef" keeps "ab cd" and i advances by 5.
                        val index = max(item.lastIndexOf(' '), item.lastIndexOf('\n'))
                        if (index > 0) list[lastIndex] = item.substring(0, index)
                    } else if (item.contains(" ")) {
                        list[lastIndex] = item.substring(0, item.indexOf(' '))
                    } else if (item.contains("\n")) {
                        list[lastIndex] = item.substring(0, item.indexOf('\n'))
                    }
                    // i advances only by the kept length, so text dropped by a cut is read again
                    // at the start of the next chunk; after "ab cd" the next chunk begins with the
                    // space, which the startsWith branch handles.
                    i += list[lastIndex].length
                    // The remaining text fits into one chunk
                    if (query.length < i + 150) {
                        list.add(query.substring(i, Math.min(i + 150, query.length)))
                        break
                    }
                }
            } catch (e: Exception) {
            }
        } else {
            list.add(query)
        }
    }

    fun playChunk(
        context: Context,
        query: String,
        code: String,
        onStopSpeech: () -> Unit,
        onLoading: (Boolean) -> Unit,
        onNext: (Boolean) -> Unit,
    ) {
        // code is the text to speak, while the query parameter only fills the tl field of the URL.
        var cleanQuery = code
        try {
            // Chunks from splitText never exceed 150 characters, so this branch runs only for
            // longer text passed in by other callers.
            if (cleanQuery.length > 150) {
                cleanQuery = cleanQuery.substring(0, 150).trim()

                if (cleanQuery.contains(" ")) {
                    val endIndex = cleanQuery.indexOf(' ')
                    cleanQuery = cleanQuery.substring(0, endIndex.coerceAtMost(cleanQuery.length))
                }
            }
        } catch (_: Exception) {
        }

        // URLEncoder gives form encoding; if that throws, the text goes in with spaces replaced by
        // %20, and if parsing still fails the result is null and nothing plays.
        val encodedUrl = try {
            Uri.parse(
                "$BASE_URL&q=${
                    URLEncoder.encode(
                        cleanQuery, "UTF-8"
                    )
                }&tl=$query&client=tw-ob"
            )
        } catch (_: Exception) {
            try {
                if (cleanQuery.contains(" ")) Uri.parse(
                    "$BASE_URL&q=${cleanQuery.replace(" ", "%20")}&tl=$query&client=tw-ob"
                )
                else Uri.parse("$BASE_URL&q=${cleanQuery}&tl=$query&client=tw-ob")
            } catch (_: Exception) {
                null
            }
        }
        // stopSpeech releases the current player and clears both flags before the new one is
        // built, since player holds a single instance.
        encodedUrl?.let { uri ->
            stopSpeech()
            try {
                player = MediaPlayer().apply {
                    try {
                        onNext(true)
                        _loading.value = true
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener and the queue stops at this chunk.
                        setOnErrorListener { mp, what, extra ->
                            onStopSpeech()
                            true
                        }
                        setDataSource(context, uri)
                        // The completion listener calls back into playChunk for the next chunk, so
                        // chunks play one after another with a fresh player each time.
                        setOnCompletionListener(
                            PlaybackCompletionListener(
                                this@SpeechViewModel,
                                context,
                                query,
                                onStopSpeech,
                                onLoading,
                                onNext,
                            )
                        )
                        // Once prepared, the chunk plays, loading ends and the view model reports
                        // listening.
                        setOnPreparedListener {
                            _loading.value = false
                            onLoading(false)
                            _listening.value = true
                            it.start()
                            onNext(true)
                        }
                        // Preparation runs in the background, so loading stays true until the
                        // prepared listener above fires and starts playback.
                        prepareAsync()
                    } catch (e: Exception) {
                        stopSpeech()
                        onStopSpeech()
                    }
                }
            } catch (e: Exception) {
                stopSpeech()
                onStopSpeech()
            }
        }
    }


    fun stopSpeech() {
        try {
            _listening.value = false
            _loading.value = false
            // Release runs on the IO dispatcher against the captured instance, while player is set
            // to null at once, so later calls never reach the released object.
            player?.let { mediaPlayer ->
                viewModelScope.launch(Dispatchers.IO) {
                    mediaPlayer.release()
                }
            }
        } catch (_: Exception) {
        }
        player = null
    }
}
