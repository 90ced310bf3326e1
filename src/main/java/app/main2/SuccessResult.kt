/*
 * Successful upload-text outcome carrying extracted text, printed as Success(text=…).
 */
package app.main2

data class SuccessResult(val text: String) : UploadTextState() {
    override fun toString(): String = "Success(text=$text)"
}
