package helpers

import android.content.ClipData
import android.content.ClipboardManager

/** Copies text to the clipboard and hands the clipboard's text to a caller (paste). */
class ClipboardHelper(private val clipboardManager: ClipboardManager) {
    fun copyText(text: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** Passes the clipboard's current text, or null when it holds none, to [onText]. */
    fun execute(onText: (String?) -> Unit) {
        val clip = clipboardManager.primaryClip
        val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).text?.toString() else null
        onText(text)
    }

    /** Passes the clipboard's current text, or "" when it holds none, to [onText]. */
    fun readText(onText: (String) -> Any?) {
        execute { onText(it ?: "") }
    }
}
