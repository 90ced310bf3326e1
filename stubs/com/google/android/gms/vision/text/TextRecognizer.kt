// Stand-in for com.google.android.gms.vision.text.TextRecognizer (Google Play services Vision, not
// served by any registry): hands the frame's bitmap to Debian's tesseract (`tesseract <png> stdout`)
// and makes one TextBlock per paragraph. A frame without pixels, or a failed run, gives no blocks.
package com.google.android.gms.vision.text

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.io.File

class TextRecognizer private constructor() : Detector<TextBlock>() {
    override fun detect(frame: Frame): SparseArray<TextBlock> {
        val blocks = SparseArray<TextBlock>()
        val bitmap = frame.bitmap
        if (bitmap == null || bitmap.width <= 0 || bitmap.height <= 0) return blocks
        val png = File.createTempFile("vision-frame", ".png")
        try {
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val process = ProcessBuilder("tesseract", png.absolutePath, "stdout")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                // One thread: tesseract's OpenMP threads spin for many seconds on a busy machine.
                .apply { environment()["OMP_THREAD_LIMIT"] = "1" }
                .start()
            val text = process.inputStream.bufferedReader().use { it.readText() }
            if (process.waitFor() != 0) return blocks
            text.replace("\u000c", "").split(Regex("\\n\\s*\\n"))
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .forEachIndexed { index, paragraph -> blocks.append(index, TextBlock(paragraph)) }
        } catch (e: Exception) {
            Log.w("TextRecognizer", "tesseract failed", e)
        } finally {
            png.delete()
        }
        return blocks
    }

    class Builder(context: Context) {
        fun build(): TextRecognizer = TextRecognizer()
    }
}
