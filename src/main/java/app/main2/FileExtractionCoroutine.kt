/*
 * Copies a document picked through a content Uri into the app's external files folder and extracts
 * its text into TextRecognitionViewModel's resultFlow. Invoking it first empties that folder. It
 * then picks an extension from the Uri suffix or MIME type, streams the content into a temp file,
 * and hands the path and extension to a local helper. The helper dispatches on extension to the
 * .docx, .doc or PDF readers, or reads any other file as plain text, and posts a SuccessResult or
 * ErrorResult. The shared StringBuilder collects text for one invocation, and the CoroutineScope
 * passed in lets PDF extraction stop between pages.
 */
package app.main2

import android.content.Context
import android.net.Uri
import app.billing.CommonUtils
import app.document.DocReader
import app.document.DocxReader
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfReaderContentParser
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * One instance is bound to a single Uri, and results are posted to the view model's resultFlow
 * rather than returned.
 */
class FileExtractionCoroutine(private val context: Context, private val uri: Uri, private val extractor: TextRecognitionViewModel) {


    /**
     * The scope is consulted only in the PDF page loop, to stop early once it is no longer active.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val sb = StringBuilder()

        // A null path returns at once without posting anything. Otherwise each branch writes a
        // result, and any Exception or OutOfMemoryError becomes an ErrorResult, including the one
        // thrown when a reader returns null into !!.
        fun doInAfterTask(fPath: String?, extension: String?) {
            if (fPath == null) return
            val resultFlow = extractor.resultFlow
            try {
                when (extension!!) {
                    ".docx" -> {
                        val wordText = DocxReader.readDocxFile(fPath)!!
                        val totalWords = extractor.countWords(wordText)
                        CommonUtils.logMessage("WordCount", "Total Words: $totalWords")
                        // When the Word reader yields an empty string, the whole file is read as
                        // text instead, so this branch still posts a SuccessResult.
                        if (wordText.isNotEmpty()) {
                            sb.append(wordText)
                        } else {
                            sb.append(File(fPath).readText())
                        }
                        resultFlow.value = SuccessResult(sb.toString())
                    }

                    ".doc" -> {
                        // Same empty-text fallback as the .docx branch, using the .doc reader.
                        val wordText = DocReader.readDocFile(fPath)!!
                        val totalWords = extractor.countWords(wordText)
                        CommonUtils.logMessage("WordCount", "Total Words: $totalWords")
                        if (wordText.isNotEmpty()) {
                            sb.append(wordText)
                        } else {
                            sb.append(File(fPath).readText())
                        }
                        resultFlow.value = SuccessResult(sb.toString())
                    }

                    ".pdf" -> {
                        // Only PDFs of at most five pages are parsed. A 5-page file proceeds,
                        // while a 6-page file yields ErrorResult("Page limit exceed").
                        if (PdfReader(fPath).numberOfPages <= 5) {
                            val reader = PdfReader(fPath)
                            val totalPages = reader.numberOfPages
                            CommonUtils.logMessage("NumberOfPages",
                                "Total Page: $totalPages"
                            )
                            val parser = PdfReaderContentParser(reader)

                            // iText numbers pages from 1, so 1..totalPages visits each page once,
                            // and each page's text is followed by a newline.
                            for (i in 1..totalPages) {
                                // Checked before each page, so an inactive scope stops parsing
                                // between pages; a page already being parsed is not interrupted.
                                if (scope.isActive) {

                                    try {
                                        val strategy = parser.processContent(i, SimpleTextExtractionStrategy())
                                        sb.append(strategy.resultantText).append('\n')
                                    } catch (e: Exception) {
                                        resultFlow.value = ErrorResult("Error: Exception ${e.message}")
                                    } catch (e: OutOfMemoryError) {
                                        resultFlow.value = ErrorResult("Error: Exception ${e.message}")
                                    }
                                } else {
                                    resultFlow.value = ErrorResult("is extracting")
                                    break
                                }
                            }
                            // Reached whether the loop finished or broke out early, because
                            // per-page errors are caught inside the loop.
                            reader.close()

                            resultFlow.value = SuccessResult(sb.toString())
                        } else {
                            resultFlow.value = ErrorResult("Page limit exceed")
                        }

                    }

                    else -> {
                        // Covers .txt and any extension the MIME lookup returned; the file is read
                        // as text using Kotlin's default UTF-8.
                        sb.append(File(fPath).readText())
                        resultFlow.value = SuccessResult(sb.toString())
                    }
                }

            } catch (e: Exception) {
                resultFlow.value = ErrorResult("Error: Exception ${e.message}")
            } catch (e: OutOfMemoryError) {
                resultFlow.value = ErrorResult("Error: Exception ${e.message}")
            }
        }

        // Remove files left over from earlier extractions
        val dir = File(context.applicationContext.getExternalFilesDir(null).toString())
        // File.delete fails on non-empty subdirectories, so only files and empty folders are
        // removed.
        if (dir.isDirectory) {
            val names = dir.list()
            if (names != null) {
                for (name in names) {
                    File(dir, name).delete()
                }
            }
        }
        // Any exception in this block, such as a null MIME type hitting !! or an unreadable Uri,
        // is swallowed and falls through to the null-path call below.
        try {
            val result = "temp"
            val cr = context.applicationContext.contentResolver
            if (cr != null) {
                val inputStream = cr.openInputStream(uri)
                if (inputStream != null) {

                    val uriString = uri.toString()
                    // Suffix match on the full Uri string: a Uri ending in notes.txt gives .txt.
                    // Uris without a visible suffix fall back to the resolver's MIME type.
                    var fileExtension = when {
                        uriString.endsWith(".pdf") -> ".pdf"
                        uriString.endsWith(".txt") -> ".txt"
                        uriString.endsWith(".docx") -> ".docx"
                        uriString.endsWith(".doc") -> ".doc"
                        else -> ""
                    }
                    if (fileExtension == "") {
                        fileExtension = CommonUtils.getFileExtension(cr.getType(uri)!!)
                    }
                    // The copy is always named temp plus the extension, e.g. temp.pdf, so each run
                    // replaces the previous copy.
                    val file = File(
                        context.applicationContext.getExternalFilesDir(null),
                        "${File.separator}$result${fileExtension}"
                    )
                    if (file.exists()) file.delete()
                    val outputStream = FileOutputStream(file)
                    val buf = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream, which ends the loop. Each pass writes only
                    // the len bytes actually read into the 1024-byte buffer.
                    while (inputStream.read(buf).also { len = it } > 0) {
                        outputStream.write(buf, 0, len)
                    }
                    outputStream.close()
                    inputStream.close()

                    // Returning here skips the null-path call below once a copy has been handed to
                    // the helper.
                    doInAfterTask(file.absolutePath, fileExtension)
                    return
                }
            }
        } catch (ignored: Exception) {
        }
        // Reached when the resolver or stream is null or the copy threw. The helper returns
        // immediately for a null path, so no result is posted.
        doInAfterTask(null, null)
    }
}
