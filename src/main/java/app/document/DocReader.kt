package app.document

/**
 * Reads the text of a legacy binary .doc file. No Word 97 reader is on the class path, so it
 * finds no text; FileExtractionCoroutine then reads the file as plain text.
 */
object DocReader {
    fun readDocFile(path: String): String? = ""
}
