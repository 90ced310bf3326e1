/*
 * Reads text out of an image given by a content URI using the Play services vision TextRecognizer,
 * and publishes the outcome to resultFlow. resultFlow starts at TextIdleState and then holds
 * either a SuccessResult with the text or an ErrorResult. A new recognizer is built per call and
 * released on each normal exit, and all the work runs on the calling thread.
 */
package app.main2

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class TextRecognitionViewModel @Inject constructor() : ViewModel() {
    val resultFlow = MutableStateFlow<Any>(TextIdleState)

    // Counts the non-empty whitespace-separated words in the text
    fun countWords(text: String): Int {
        // Example: " a  b " splits into empty, a, b, empty and counts 2; blank input gives 0.
        return Regex("\\s+").split(text).filter { it.isNotEmpty() }.size
    }

    fun recognizeText(activity: FragmentActivity, uri: Uri) {
        val context = activity.applicationContext
        val textRecognizer = TextRecognizer.Builder(context).build()

        if (!textRecognizer.isOperational) {
            resultFlow.value = ErrorResult("Error: textRecognizer.isOperational")
            textRecognizer.release()
            return
        }
        val imageBitmap = activity.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }
        if (imageBitmap != null) {
            val frame: Frame = Frame.Builder().setBitmap(imageBitmap).build()
            val texts: SparseArray<TextBlock> = textRecognizer.detect(frame)
            val buffer = StringBuilder()
            // Every block is followed by a newline, so non-empty output ends in one. An image with
            // no text still yields a SuccessResult holding an empty string.
            for (i in 0 until texts.size()) {
                val text = texts.valueAt(i).value
                buffer.append(text)
                buffer.append("\n")
            }
            val str = buffer.toString()
            resultFlow.value = SuccessResult(str)
        } else {
            resultFlow.value = ErrorResult("Error: imageBitmap is not valid")
        }
        textRecognizer.release()
    }
}
