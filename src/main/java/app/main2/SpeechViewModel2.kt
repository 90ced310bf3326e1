/*
 * Holds dictated text and a listening flag for a speech screen as StateFlows. The activity passes
 * the speech recognizer's result code and Intent to onSpeechResult, which appends the top match to
 * the current text. startListening and stopListening only flip the flag for the UI to observe.
 */
package app.main2

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SpeechViewModel2 : ViewModel() {
    val text = MutableStateFlow("")
    val listening = MutableStateFlow(false)

    /**
     * StateFlow drops writes equal to its current value, so clearing first makes the value change
     * even when txt matches it; a slow collector may still see only txt.
     */
    fun setText(txt: String) {
        text.value = ""
        text.value = txt
    }

    /**
     * Cancelled or failed results and empty match lists leave the text unchanged. The first match
     * is appended with no separator, e.g. "hello " plus "world" gives "hello world".
     */
    fun onSpeechResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val matches = intent.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )
            if (!matches.isNullOrEmpty()) {
                viewModelScope.launch {
                    text.update {
                        text.value.plus(matches[0])
                    }
                }
            }
        }
    }

    fun startListening() {
        listening.value = true
    }

    fun stopListening() {
        listening.value = false
    }
}
