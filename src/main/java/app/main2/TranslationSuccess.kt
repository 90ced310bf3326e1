/*
 * Success result pairing translated text with its source; the translation also fills
 * TranslatorResult.
 */
package app.main2

data class TranslationSuccess(
    val translation: String?,
    val txtToTranslate: String
) : TranslatorResult(translation) {
    override fun toString(): String =
        "Success(translation=$translation, txtToTranslate=$txtToTranslate)"
}
