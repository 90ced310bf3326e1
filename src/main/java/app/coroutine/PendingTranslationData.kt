package app.coroutine

/**
 * The text a screen hands to the translation screen it opens (camera and upload put a
 * TranslationModel JSON here; TranslationFragment reads it).
 */
object PendingTranslationData {
    @JvmStatic
    var textToPass: String = ""
}
