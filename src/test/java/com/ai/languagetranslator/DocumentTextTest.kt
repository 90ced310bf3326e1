/*
 * Runs the upload screen's text extraction on files written into the cache directory. Each call
 * builds a fresh TextRecognitionViewModel, runs FileExtractionCoroutine to the end inside
 * runBlocking, and then reads the last value of the model's resultFlow. The PDF and docx inputs
 * are generated in memory, the .doc comes from the test resources, and the text file comes from
 * plain bytes. A PDF of six pages must give the page-limit error instead of text.
 */
package com.ai.languagetranslator

import android.net.Uri
import app.main2.ErrorResult
import app.main2.FileExtractionCoroutine
import app.main2.SuccessResult
import app.main2.TextRecognitionViewModel
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The upload screen's documents: each type gives its text, and a pdf of more than five pages is refused. */
class DocumentTextTest : PhoneTest() {

    /**
     * Invokes the coroutine object with the runBlocking scope, so extraction has finished before
     * resultFlow is read. The return type is Any because it is compared with SuccessResult or
     * ErrorResult through equals.
     */
    private fun extract(uri: Uri): Any {
        val model = TextRecognitionViewModel()
        runBlocking { FileExtractionCoroutine(RuntimeEnvironment.getApplication(), uri, model)(this) }
        return model.resultFlow.value
    }

    /**
     * Builds a PDF with iText in which each of the pages holds one paragraph, "Page 1", "Page 2"
     * and so on. For example, pdf(2) must extract as "Page 1\nPage 2\n".
     */
    private fun pdf(pages: Int) = ByteArrayOutputStream().also { out ->
        val document = Document()
        PdfWriter.getInstance(document, out)
        document.open()
        repeat(pages) { document.newPage(); document.add(Paragraph("Page ${it + 1}")) }
        document.close()
    }.toByteArray()

    /**
     * Builds the smallest docx the extractor reads: a zip with only word/document.xml and a single
     * run of text. The text is inserted raw, so it must not contain XML special characters.
     */
    private fun docx(text: String) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use {
            it.putNextEntry(ZipEntry("word/document.xml"))
            it.write("<w:document><w:body><w:p><w:r><w:t>$text</w:t></w:r></w:p></w:body></w:document>".toByteArray())
        }
    }.toByteArray()

    @Test
    fun documentsGiveTheirText() {
        assertEquals(SuccessResult("Page 1\nPage 2\n"), extract(Jobs.file("two.pdf", pdf(2))))
        // Six pages is over the limit of five, so the whole file is refused.
        assertEquals(ErrorResult("Page limit exceed"), extract(Jobs.file("six.pdf", pdf(6))))
        // No bytes are given, so Jobs.file copies the resource of the same name from the test
        // resources.
        assertEquals(SuccessResult("Good morning, my friend."), extract(Jobs.file("good_morning.doc")))
        assertEquals(SuccessResult("Good night"), extract(Jobs.file("night.docx", docx("Good night"))))
        // The trailing newline survives, so text files are passed through unchanged.
        assertEquals(SuccessResult("See you\n"), extract(Jobs.file("later.txt", "See you\n".toByteArray())))
    }
}
