package app.document

import java.io.FileInputStream
import org.apache.poi.hwpf.HWPFDocument
import org.apache.poi.hwpf.extractor.WordExtractor

/** Reads the text of a legacy binary .doc file (Word 97-2003) with Apache POI's HWPF. */
object DocReader {
    fun readDocFile(path: String): String? =
        FileInputStream(path).use { input -> HWPFDocument(input).use { WordExtractor(it).text.trim() } }
}
