/*
 * Extracts plain text from a .docx by opening it as a zip and walking word/document.xml with a
 * pull parser. It returns null when that entry is absent.
 */
package app.document

import android.util.Xml
import java.util.zip.ZipFile
import org.xmlpull.v1.XmlPullParser

/** Reads the text of a .docx file: the runs of word/document.xml, one line per paragraph. */
object DocxReader {
    fun readDocxFile(path: String): String? =
        ZipFile(path).use { zip ->
            val entry = zip.getEntry("word/document.xml") ?: return null
            zip.getInputStream(entry).use { input ->
                val parser = Xml.newPullParser()
                // With namespaces off, tag names keep their w: prefix and match the literal
                // strings below.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                parser.setInput(input, "UTF-8")
                val text = StringBuilder()
                // Only text between a w:t start and end tag is kept, so whitespace between other
                // elements is dropped.
                var inText = false
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> when (parser.name) {
                            "w:t" -> inText = true
                            "w:tab" -> text.append('\t')
                            "w:br" -> text.append('\n')
                        }
                        XmlPullParser.END_TAG -> when (parser.name) {
                            "w:t" -> inText = false
                            "w:p" -> text.append('\n')
                        }
                        XmlPullParser.TEXT -> if (inText) text.append(parser.text)
                    }
                }
                // trim removes the newline that the last paragraph's end adds.
                text.toString().trim()
            }
        }
}
