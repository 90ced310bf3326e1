/*
 * Failed upload-text outcome carrying a message, printed as Error(message=…).
 */
package app.main2

data class ErrorResult(val message: String) : UploadTextState() {
    override fun toString(): String = "Error(message=$message)"
}
