/*
 * Runs a text translation through the injected Translator and exposes its progress as a read-only
 * state flow. LoadingResult is set at once, then TranslationSuccess or TranslationError replaces
 * it when the coroutine ends.
 */
package app.main2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.Translator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TranslatorViewModel @Inject constructor(val translator: Translator) : ViewModel() {
    
    val state = MutableStateFlow<TranslatorResult>(IdleResult)
    val uiState: StateFlow<TranslatorResult> = state.asStateFlow()

    /**
     * Each call starts its own coroutine, so when calls overlap, the last one to finish sets the
     * state.
     */
    fun translate(txtToTranslate: String, sourceLangSymbol: String, targetLangSymbol: String) {
        state.value = LoadingResult
        viewModelScope.launch {
            try {
                // Translator takes the target language before the source, the reverse of this
                // method's parameter order.
                val translation = translator.translateText(txtToTranslate, targetLangSymbol, sourceLangSymbol)
                try {
                    // An empty translation counts as a failure with the message Unknown Error.
                    if (translation.isEmpty()) {
                        state.value = TranslationError("Unknown Error")
                    } else {
                        state.value = TranslationSuccess(translation, txtToTranslate)
                    }
                } catch (e: Exception) {
                    state.value = TranslationError(e.message ?: "Unknown Error")
                }
            } catch (e: Exception) {
                state.value = TranslationError(e.message ?: "Unknown Error")
            }
        }
    }
}
